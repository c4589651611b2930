// Stand-in for the channel SDK (com.quicksdk), which no registry serves: sign-in reports the user
// that a test's or run's own call set with setLoginUser, a failed sign-in when none is set or the
// SDK was not started; role reports are logged.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class User {
    private static final User INSTANCE = new User();

    private UserInfo loginUser;

    public static User getInstance() {
        return INSTANCE;
    }

    public void setLoginUser(UserInfo loginUser) {
        this.loginUser = loginUser;
    }

    public void login(Activity activity) {
        LoginNotifier notifier = QuickSDK.getInstance().loginNotifier;
        if (notifier == null) {
            return;
        }
        if (Sdk.getInstance().productCode == null) {
            notifier.onFailed("sdk not initialized", "");
        } else if (loginUser == null) {
            notifier.onFailed("no user signed in", "");
        } else {
            notifier.onSuccess(loginUser);
        }
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        Log.i("QuickSDK", "setGameRoleInfo " + roleInfo + " isCreate=" + isCreate);
    }
}
