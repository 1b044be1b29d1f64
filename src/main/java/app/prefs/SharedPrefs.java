/*
 * Reads and writes boolean flags in one private SharedPreferences file through a single shared
 * instance, opening the file by name on each call.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefs {
    public static final SharedPrefs INSTANCE = new SharedPrefs();

    // 获取布尔类型的数据，如果没有则返回默认值
    public final boolean getBoolean2(Context context, String key, boolean defaultVal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // Mode 0 is Context.MODE_PRIVATE. The getter and setter see each other's values only
        // because they use the same file name.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.ad.share.preference", 0);
        return sharedPreferences.getBoolean(key, defaultVal);
    }

    // 设置布尔类型的数据
    public final void putBoolean2(Context context, String key, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.ad.share.preference", 0);
        // apply writes to disk asynchronously, but a following getBoolean2 sees the new value at
        // once.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
