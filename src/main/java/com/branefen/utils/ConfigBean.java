/*
 * Holds a flat set of channel, app, device, screen and storage values as private fields, each
 * reached through a matching getter and setter pair. No method computes, validates or converts
 * anything: a setter stores the argument as given, and the getter returns that same value or
 * reference, so the code that fills the bean decides every value and what it means. Until its
 * setter runs, a field keeps its Java default (0, 0.0f, false or null), and debugType starts false
 * explicitly. Calls can come in any order, and nothing ties one field to another.
 */
package com.branefen.utils;

import android.content.pm.Signature;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A plain mutable holder with only the implicit no-argument constructor, so a new instance has
 * every field at its default. Readers must treat null strings, null arrays and zero sizes as "not
 * filled yet" rather than as real readings.
 */
public class ConfigBean {

    /**
     * Zero until setChannelID runs, so a zero here cannot be told apart from an explicit channel
     * id of zero.
     */
    private int channelID;      //渠道id
    private String channelName; //渠道名称

    /**
     * Stored and returned as a plain string; the bean neither checks that it names a real class
     * nor resolves it.
     */
    private String startActivity;
    /**
     * Like app_key and game_url, this is kept as given, with no trimming or format check, and
     * stays null until its setter runs.
     */
    private String app_id;
    private String app_key;
    private String game_url;
    /**
     * The explicit false matches the Java default, so a new bean reports non-debug until
     * setDebugType(true) is called.
     */
    private boolean debugType = false;


    //APK基本信息
    private Drawable appIconDrawable; //APK图标
    private String appName;             //APK应用程序的名称
    private String appPackageName;      //APK包名
    private String appPath;             //APK安装路径
    private String appVersionName;      //APK版本名称
    private int appVersionCode;         //APK版本号
    /**
     * The setter stores the array reference it is given, and the getter hands back that same
     * array, so writing into the returned array changes what later callers see.
     */
    private Signature[] appSignatures; //APK签名

    /**
     * Both digest lists are set separately from appSignatures; nothing here derives them from the
     * Signature array or keeps their sizes in step with it.
     */
    private List<String> appSignaturesSHA256; //SHA256签名
    private List<String> appSignaturesMD5;    //MD5签名

    private int statusBarHeight;        //状态栏高度
    private int actionBarHeight;
    private int navBarHeight;
    /**
     * The range in the note is not enforced: setBrightness stores any int, so values below 0 or
     * above 255 pass through unchanged.
     */
    private int brightness ;            //屏幕亮度 0-255
    private String model;               //系统设备型号
    private String manufacturer;        //系统设备制造商
    private String androidID;
    /**
     * Shared the same way as the signature array: the caller's String array is kept by reference,
     * not copied.
     */
    private String[] ABIs;              // android支持的ABI，中文名：应用二进制接口，意思是不同体系结构下，处理器如何运行二进制代码和操作系统如何提供服务
    private boolean tablet;             //是否是平板设备
    private boolean emulator;           //是否是模擬器
    private String uniqueDeviceId;      //唯一设备号（仅供参考）
    private String networkOperatorName; //移动网络运营商或ISP(只对GSM网络有效) 中国电信等



    private boolean areNotificationsEnabled;//通知推送服务是否开启

    private String rootPath;//android的根路径  ：/
    private String dataPath;//app default配置文件路径
    private String downloadCachePath;//下载路径
    private String externalStoragePath;//扩展存储路径

    private boolean simCardReady;

    private int phoneType;

    private String simOperatorName;//网络供应商的名称 中国移动
    private String simOperatorByMnc;//网络供应商的名称消息移动网络国家代码，如，中国为460

    /**
     * App and full-screen sizes are separate fields filled by separate setters; no relation
     * between them, such as app height not exceeding screen height, is checked.
     */
    private int appScreenWidth;//App宽
    private int appScreenHeight;//App高

    private int screenWidth;//屏幕宽
    private int screenHeight;//屏幕高

    /**
     * Held as a float while screenDensityDpi is an int; the two are set separately, so the bean
     * does not keep them consistent with each other.
     */
    private float screenDensity;//屏幕密度

    private int screenDensityDpi;//屏幕密度底层 单位是dpi

    /**
     * landscape and portrait are independent booleans, so both may be true, both false, or only
     * one true, depending only on what callers set.
     */
    private boolean landscape;

    private boolean portrait;

    /**
     * Defaults to false, and SDCardPathByEnvironment defaults to null, so an unfilled bean reads
     * as having no card and no path.
     */
    private boolean SDCardEnableByEnvironment;

    private String SDCardPathByEnvironment;

    public int getChannelID() {
        return channelID;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getStartActivity() {
        return startActivity;
    }

    public void setStartActivity(String startActivity) {
        this.startActivity = startActivity;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getGame_url() {
        return game_url;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public boolean isDebugType() {
        return debugType;
    }

    /**
     * Any boolean is accepted, and calling it again simply overwrites the earlier value.
     */
    public void setDebugType(boolean debugType) {
        this.debugType = debugType;
    }

    public Drawable getAppIconDrawable() {
        return appIconDrawable;
    }

    public void setAppIconDrawable(Drawable appIconDrawable) {
        this.appIconDrawable = appIconDrawable;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    /**
     * Returns null if setAppSignatures was never called, so callers that iterate over it must
     * check for null first.
     */
    public Signature[] getAppSignatures() {
        return appSignatures;
    }

    public void setAppSignatures(Signature[] appSignatures) {
        this.appSignatures = appSignatures;
    }

    /**
     * Returns the same List instance that was set, so the caller and the bean share one list, and
     * adding or removing entries through either affects both.
     */
    public List<String> getAppSignaturesSHA256() {
        return appSignaturesSHA256;
    }

    public void setAppSignaturesSHA256(List<String> appSignaturesSHA256) {
        this.appSignaturesSHA256 = appSignaturesSHA256;
    }

    public List<String> getAppSignaturesMD5() {
        return appSignaturesMD5;
    }

    public void setAppSignaturesMD5(List<String> appSignaturesMD5) {
        this.appSignaturesMD5 = appSignaturesMD5;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public int getActionBarHeight() {
        return actionBarHeight;
    }

    public void setActionBarHeight(int actionBarHeight) {
        this.actionBarHeight = actionBarHeight;
    }

    public int getNavBarHeight() {
        return navBarHeight;
    }

    public void setNavBarHeight(int navBarHeight) {
        this.navBarHeight = navBarHeight;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    /**
     * Declared among the accessors rather than with the other fields; Java allows field
     * declarations anywhere in the class body, so where it sits has no effect on behaviour.
     */
    private boolean deviceRooted;

    private boolean adbEnabled;

    public boolean isDeviceRooted() {
        return deviceRooted;
    }

    public void setDeviceRooted(boolean deviceRooted) {
        this.deviceRooted = deviceRooted;
    }

    public boolean isAdbEnabled() {
        return adbEnabled;
    }

    public void setAdbEnabled(boolean adbEnabled) {
        this.adbEnabled = adbEnabled;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The text form of the SDK version is set apart from SDKVersionCode, and the bean does not
     * derive one from the other.
     */
    private String SDKVersionName;

    public String getSDKVersionName() {
        return SDKVersionName;
    }

    public void setSDKVersionName(String SDKVersionName) {
        this.SDKVersionName = SDKVersionName;
    }

    private int SDKVersionCode;

    public int getSDKVersionCode() {
        return SDKVersionCode;
    }

    public void setSDKVersionCode(int SDKVersionCode) {
        this.SDKVersionCode = SDKVersionCode;
    }

    public String getAndroidID() {
        return androidID;
    }

    public void setAndroidID(String androidID) {
        this.androidID = androidID;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Returns the stored array itself, or null when unset; an empty array and an unset one are
     * different cases for callers.
     */
    public String[] getABIs() {
        return ABIs;
    }

    public void setABIs(String[] ABIs) {
        this.ABIs = ABIs;
    }

    public boolean isTablet() {
        return tablet;
    }

    public void setTablet(boolean tablet) {
        this.tablet = tablet;
    }

    public boolean isEmulator() {
        return emulator;
    }

    public void setEmulator(boolean emulator) {
        this.emulator = emulator;
    }

    /**
     * Reads developmentSettingsEnabled, which is declared after this method; Java allows a method
     * to use a field declared later in the class.
     */
    public boolean isDevelopmentSettingsEnabled() {
        return developmentSettingsEnabled;
    }

    public void setDevelopmentSettingsEnabled(boolean developmentSettingsEnabled) {
        this.developmentSettingsEnabled = developmentSettingsEnabled;
    }

    private boolean developmentSettingsEnabled;//是否开启开发者模式

    public String getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    public void setUniqueDeviceId(String uniqueDeviceId) {
        this.uniqueDeviceId = uniqueDeviceId;
    }

    public String getNetworkOperatorName() {
        return networkOperatorName;
    }

    public void setNetworkOperatorName(String networkOperatorName) {
        this.networkOperatorName = networkOperatorName;
    }

    public boolean isAreNotificationsEnabled() {
        return areNotificationsEnabled;
    }

    public void setAreNotificationsEnabled(boolean areNotificationsEnabled) {
        this.areNotificationsEnabled = areNotificationsEnabled;
    }

    /**
     * Path strings are stored as given; no separator is added or removed, and no file-system check
     * is made.
     */
    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getDownloadCachePath() {
        return downloadCachePath;
    }

    public void setDownloadCachePath(String downloadCachePath) {
        this.downloadCachePath = downloadCachePath;
    }

    public String getExternalStoragePath() {
        return externalStoragePath;
    }

    public void setExternalStoragePath(String externalStoragePath) {
        this.externalStoragePath = externalStoragePath;
    }

    /**
     * A raw int with no mapping to names, and zero until setPhoneType runs.
     */
    public int getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    /**
     * Returns false both when the SIM was reported not ready and when the setter was never called.
     */
    public boolean isSimCardReady() {
        return simCardReady;
    }

    public void setSimCardReady(boolean simCardReady) {
        this.simCardReady = simCardReady;
    }

    public String getSimOperatorName() {
        return simOperatorName;
    }

    public void setSimOperatorName(String simOperatorName) {
        this.simOperatorName = simOperatorName;
    }

    /**
     * Held as a string, so any leading zeros in the value given to the setter are kept.
     */
    public String getSimOperatorByMnc() {
        return simOperatorByMnc;
    }

    public void setSimOperatorByMnc(String simOperatorByMnc) {
        this.simOperatorByMnc = simOperatorByMnc;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * Zero until set, so any division by these sizes needs a guard when the bean may be unfilled.
     */
    public int getAppScreenWidth() {
        return appScreenWidth;
    }

    public void setAppScreenWidth(int appScreenWidth) {
        this.appScreenWidth = appScreenWidth;
    }

    public int getAppScreenHeight() {
        return appScreenHeight;
    }

    public void setAppScreenHeight(int appScreenHeight) {
        this.appScreenHeight = appScreenHeight;
    }

    /**
     * 0.0f until set; for example, 16 dp multiplied by an unset density gives 0 pixels rather than
     * a real size.
     */
    public float getScreenDensity() {
        return screenDensity;
    }

    public void setScreenDensity(float screenDensity) {
        this.screenDensity = screenDensity;
    }

    public int getScreenDensityDpi() {
        return screenDensityDpi;
    }

    public void setScreenDensityDpi(int screenDensityDpi) {
        this.screenDensityDpi = screenDensityDpi;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public boolean isPortrait() {
        return portrait;
    }

    /**
     * Setting portrait does not clear landscape, so callers that want the two to be exclusive must
     * set both.
     */
    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public boolean isSDCardEnableByEnvironment() {
        return SDCardEnableByEnvironment;
    }

    public void setSDCardEnableByEnvironment(boolean SDCardEnableByEnvironment) {
        this.SDCardEnableByEnvironment = SDCardEnableByEnvironment;
    }

    public String getSDCardPathByEnvironment() {
        return SDCardPathByEnvironment;
    }

    /**
     * The last accessor stores the path as given, null included, with no check against
     * SDCardEnableByEnvironment.
     */
    public void setSDCardPathByEnvironment(String SDCardPathByEnvironment) {
        this.SDCardPathByEnvironment = SDCardPathByEnvironment;
    }


}
