// Stand-in for the maker's copy of a runtime-permission library, which no registry serves:
// gets the permissions granted and whether all that were asked for are.
package com.branefen.other.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);
}
