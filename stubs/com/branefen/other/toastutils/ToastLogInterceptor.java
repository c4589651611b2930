// Stand-in for the maker's copy of a toast library, which no registry serves: logs each toast
// and lets it through.
package com.branefen.other.toastutils;

import android.util.Log;

public class ToastLogInterceptor implements IToastInterceptor {
    @Override
    public boolean intercept(CharSequence text) {
        Log.i("ToastUtils", String.valueOf(text));
        return false;
    }
}
