/*
 * Sets up app-wide libraries when the process starts and collects app, screen and manifest
 * metadata into one ConfigBean, which it hands to MainActivity through a static field. onCreate
 * calls initSdk, which initializes MMKV, permission checking and toasts before calling getAPPInfo.
 * Because Application.onCreate runs before any activity is created, MainActivity.configs is
 * already set when activities start.
 */
package sdk.apps;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.branefen.other.permissions.XXPermissions;
import com.branefen.other.toastutils.ToastLogInterceptor;
import com.branefen.other.toastutils.ToastUtils;
import com.branefen.other.toastutils.style.BlackToastStyle;
import com.branefen.other.utilcode.util.AppUtils;
import com.branefen.other.utilcode.util.BarUtils;
import com.branefen.other.utilcode.util.ScreenUtils;
import com.branefen.utils.ConfigBean;
import com.quicksdk.QuickSdkApplication;
import com.tencent.mmkv.MMKV;
import com.cytania.game.MainActivity;

public class AppApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the QuickSdk base setup in super.onCreate has finished.
        this.initSdk(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    public void initSdk(Application application) {
        MMKV.initialize(application);
        XXPermissions.setCheckMode(false);
        ToastUtils.init(application, new BlackToastStyle());
        ToastUtils.setInterceptor(new ToastLogInterceptor());
        this.getAPPInfo(application);
    }

    public void getAPPInfo(Application application) {
        ConfigBean config = new ConfigBean();
        // Package and screen facts are read in a single try block, so if one call throws, the
        // remaining setters are skipped but the partly filled config is still published.
        try {
            config.setAppPackageName(AppUtils.getAppPackageName());
            config.setAppName(AppUtils.getAppName());
            config.setAppPath(AppUtils.getAppPath());
            config.setAppVersionName(AppUtils.getAppVersionName());
            config.setAppVersionCode(AppUtils.getAppVersionCode());

            config.setStatusBarHeight(BarUtils.getStatusBarHeight());
            config.setActionBarHeight(BarUtils.getActionBarHeight());
            config.setNavBarHeight(BarUtils.getNavBarHeight());
            config.setScreenWidth(ScreenUtils.getScreenWidth());
            config.setScreenHeight(ScreenUtils.getScreenHeight());
            config.setAppScreenWidth(ScreenUtils.getAppScreenWidth());
            config.setAppScreenHeight(ScreenUtils.getAppScreenHeight());
            config.setScreenDensity(ScreenUtils.getScreenDensity());
            config.setScreenDensityDpi(ScreenUtils.getScreenDensityDpi());
            config.setLandscape(ScreenUtils.isLandscape());
            config.setPortrait(ScreenUtils.isPortrait());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(AppUtils.getAppPackageName(), PackageManager.GET_META_DATA);
            // substring(1) drops the first character of the stored id and key, so a stored value
            // "a123" becomes "123".
            config.setApp_id(appInfo.metaData.getString("J_APP_ID").substring(1));
            config.setApp_key(appInfo.metaData.getString("J_APP_KEY").substring(1));
            // Bundle.getInt returns 0 when the value is not stored as an integer.
            config.setChannelID(appInfo.metaData.getInt("J_CHANNEL_ID"));
            config.setChannelName(appInfo.metaData.getString("J_CHANNEL_NAME"));
            config.setGame_url(appInfo.metaData.getString("J_GAME_URL"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This assignment also runs after a caught failure, so MainActivity may receive a config
        // with some fields unset.
        MainActivity.configs = config;
    }

}
