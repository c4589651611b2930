// Stand-in for the maker's copy of an Android utility library, which no registry serves:
// the system bars' heights from the framework's resources and the theme.
package com.branefen.other.utilcode.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class BarUtils {
    public static int getStatusBarHeight() {
        return systemDimension("status_bar_height");
    }

    public static int getNavBarHeight() {
        return systemDimension("navigation_bar_height");
    }

    public static int getActionBarHeight() {
        TypedValue value = new TypedValue();
        if (Utils.getApp().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, Utils.getApp().getResources().getDisplayMetrics());
        }
        return 0;
    }

    private static int systemDimension(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
