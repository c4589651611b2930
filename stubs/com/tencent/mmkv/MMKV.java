// Stand-in for MMKV, served only as an AAR whose native library is built for Android devices:
// initialize sets up its root folder under the app's files.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    /**
     * This only makes the folder and returns its path, while MMKV's initialize also loads its
     * native library.
     */
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
