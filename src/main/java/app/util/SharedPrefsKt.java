/*
 * Reads and writes single boolean, int and long values in SharedPreferences. Every typed getter
 * and setter calls getPrefs with a null name, so they all share one private file named after the
 * package. Each setter uses apply, which updates the in-memory values at once and writes to disk
 * in the background. The $default variants substitute defaults chosen by mask bits before
 * delegating.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

// ===================== SharedPreferences =====================

public final class SharedPrefsKt {

    public static final SharedPreferences getPrefs(Context context, String name) {

        // A null name selects the shared default file; for example, package app.demo gives
        // app.demo_share_preference.
        if (name == null) {
            name = context.getPackageName() + "_share_preference";
        }

        return context.getSharedPreferences(
                name, Context.MODE_PRIVATE
        );
    }

    /**
     * Mask bit 1 replaces name with null, so the default file is used whatever name was passed.
     */
    public static SharedPreferences getPrefs$default(Context context, String name, int mask, Object marker) {
        return getPrefs(context, (mask & 1) != 0 ? null : name);
    }


    public static final boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPrefs(context, null)
                .getBoolean(key, defaultValue);
    }

    public static boolean getBoolean$default(Context context, String key, boolean defaultValue,
                                             int mask, Object marker) {


        // Mask bit 2 replaces defaultValue with false; without that bit the passed value is used.
        if ((mask & 2) != 0) {
            defaultValue = false;
        }

        return getBoolean(context, key, defaultValue);
    }

    /**
     * A later getBoolean on the same key sees the new value at once, because apply updates the
     * in-memory map before the disk write.
     */
    public static final void putBoolean(Context context, String key, boolean value) {
        getPrefs(context, null)
                .edit()
                .putBoolean(key, value)
                .apply();
    }


    public static final int getInt(Context context, String key, int defaultValue) {
            return getPrefs(context, null)
                    .getInt(key, defaultValue);
    }

    public static int getInt$default(Context context, String key, int defaultValue,
                                     int mask, Object marker) {

        // Mask bit 2 replaces defaultValue with 0.
        if ((mask & 2) != 0) {
            defaultValue = 0;
        }

        return getInt(context, key, defaultValue);
    }


    public static final long getLong(Context context, String key, long defaultValue) {
        return getPrefs(context, null).getLong(key, defaultValue);
    }

    public static final void putInt(Context context, String key, int value) {
        getPrefs(context, null)
                .edit()
                .putInt(key, value)
                .apply();
    }

    public static final void putLong(Context context, String key, long value) {
        getPrefs(context, null).edit()
                .putLong(key, value).apply();
    }

    // The names AppPrefs calls; each is the typed helper above on the default file.
    public static final int getInt2(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    public static final void putInt2(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static final long getLong2(Context context, String key, long defaultValue) {
        return getLong(context, key, defaultValue);
    }

    public static final void putLong2(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static final boolean getBoolean3(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static final void putBoolean3(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

}
