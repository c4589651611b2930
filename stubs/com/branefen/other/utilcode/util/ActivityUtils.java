// Stand-in for the maker's copy of an Android utility library, which no registry serves:
// starts and finishes activities.
package com.branefen.other.utilcode.util;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {
    public static void startActivity(Class<? extends Activity> clz) {
        Intent intent = new Intent(Utils.getApp(), clz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }
}
