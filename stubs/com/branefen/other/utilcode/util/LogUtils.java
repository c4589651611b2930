// Stand-in for the maker's copy of an Android utility library, which no registry serves:
// logs its arguments, joined by spaces, as an error.
package com.branefen.other.utilcode.util;

import android.util.Log;

public final class LogUtils {
    public static void e(Object... contents) {
        StringBuilder message = new StringBuilder();
        for (Object content : contents) {
            message.append(message.length() == 0 ? "" : " ").append(content);
        }
        Log.e("LogUtils", message.toString());
    }
}
