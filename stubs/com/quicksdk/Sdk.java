// Stand-in for the channel SDK (com.quicksdk), which no registry serves: starts with the
// product code and key, and exits through the registered ExitNotifier.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

public class Sdk {
    private static final Sdk INSTANCE = new Sdk();

    String productCode;

    public static Sdk getInstance() {
        return INSTANCE;
    }

    /**
     * Any product key passes here, and no result is sent back; QuickSDK reports whether init
     * succeeded or failed through an InitNotifier.
     */
    public void init(Activity activity, String productCode, String productKey) {
        Log.i("QuickSDK", "init " + productCode);
        this.productCode = productCode;
    }

    public void exit(Activity activity) {
        Log.i("QuickSDK", "exit");
        if (QuickSDK.getInstance().exitNotifier != null) {
            QuickSDK.getInstance().exitNotifier.onSuccess();
        }
    }
}
