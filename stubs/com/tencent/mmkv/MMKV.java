// Stand-in for com.tencent.mmkv.MMKV, Tencent's memory-mapped key-value store (native code). The app
// only initializes it and never reads or writes through it, so only initialize is here: it makes
// the store's root folder and returns its path, as the library does.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {

    private static String rootDir;

    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        if (!root.isDirectory()) {
            root.mkdirs();
        }
        rootDir = root.getAbsolutePath();
        System.out.println("MMKV: root " + rootDir);
        return rootDir;
    }
}
