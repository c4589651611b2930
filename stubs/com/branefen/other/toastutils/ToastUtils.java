// Stand-in for the maker's copy of a toast library, which no registry serves: shows an
// android.widget.Toast in the style given to init, on the main thread.
package com.branefen.other.toastutils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.branefen.other.toastutils.style.IToastStyle;

public final class ToastUtils {
    private static Application application;
    private static IToastStyle style;
    private static IToastInterceptor interceptor;

    public static void init(Application application, IToastStyle style) {
        ToastUtils.application = application;
        ToastUtils.style = style;
    }

    public static void setInterceptor(IToastInterceptor interceptor) {
        ToastUtils.interceptor = interceptor;
    }

    public static void show(CharSequence text) {
        if (interceptor != null && interceptor.intercept(text)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            toast.setView(style.createView(application, text));
            toast.show();
        });
    }
}
