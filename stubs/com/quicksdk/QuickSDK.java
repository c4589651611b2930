// Stand-in for the channel SDK (com.quicksdk), which no registry serves: holds the notifiers
// that the app registers. The stand-in has no exit dialog of its own.
package com.quicksdk;

import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.LoginNotifier;

public class QuickSDK {
    private static final QuickSDK INSTANCE = new QuickSDK();

    LoginNotifier loginNotifier;
    ExitNotifier exitNotifier;

    public static QuickSDK getInstance() {
        return INSTANCE;
    }

    public void setLoginNotifier(LoginNotifier loginNotifier) {
        this.loginNotifier = loginNotifier;
    }

    public void setExitNotifier(ExitNotifier exitNotifier) {
        this.exitNotifier = exitNotifier;
    }

    public boolean isShowExitDialog() {
        return false;
    }
}
