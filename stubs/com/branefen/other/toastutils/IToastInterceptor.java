// Stand-in for the maker's copy of a toast library, which no registry serves: sees each toast
// first and may stop it.
package com.branefen.other.toastutils;

public interface IToastInterceptor {
    boolean intercept(CharSequence text);
}
