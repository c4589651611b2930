// Stand-in for the maker's copy of an Android utility library, which no registry serves:
// the screen's and the app's size and density from DisplayMetrics.
package com.branefen.other.utilcode.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class ScreenUtils {
    public static int getScreenWidth() {
        return metrics(true).widthPixels;
    }

    public static int getScreenHeight() {
        return metrics(true).heightPixels;
    }

    public static int getAppScreenWidth() {
        return metrics(false).widthPixels;
    }

    public static int getAppScreenHeight() {
        return metrics(false).heightPixels;
    }

    public static float getScreenDensity() {
        return Utils.getApp().getResources().getDisplayMetrics().density;
    }

    public static int getScreenDensityDpi() {
        return Utils.getApp().getResources().getDisplayMetrics().densityDpi;
    }

    public static boolean isLandscape() {
        return Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait() {
        return Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** The whole screen when real, else the part the app gets. */
    private static DisplayMetrics metrics(boolean real) {
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (real) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics;
    }
}
