// Stand-in for the maker's copy of a toast library, which no registry serves: makes a toast's view.
package com.branefen.other.toastutils.style;

import android.content.Context;
import android.view.View;

public interface IToastStyle {
    View createView(Context context, CharSequence text);
}
