/*
 * Stores and reads the app's user settings and plugin bookkeeping in shared preferences through
 * the SharedPrefsKt helpers, one key string per setting. Every accessor is static and takes a
 * Context, so callers need no instance, and the instance and INSTANCE fields point to the same
 * stateless object. Each setting has a getter, which supplies a fallback when nothing has been
 * stored yet, and most have a matching setter that writes under the same key. The key strings are
 * the persisted contract: renaming one, including the odd spellings "KeyPlayModeType" and
 * "..._Free_mode", makes earlier saved values unreachable, and the getter then returns its
 * fallback.
 */
package app.common;

import android.content.Context;

import app.util.SharedPrefsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AppPrefs {
    public static final AppPrefs instance = new AppPrefs();
    public static final AppPrefs INSTANCE = instance;

    /**
     * Returns -1 until a version is saved, so callers can treat a negative value as "no local
     * plugin recorded". It is an int, while the remote version is a long, so comparing the two
     * widens this value.
     */
    public static final int getLocalPluginVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Local_Plugin_Version", -1);
    }

    public static final void setLocalPluginVersion(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Local_Plugin_Version", i);
    }

    /**
     * Remote versions fall back to 0, unlike the local plugin version's -1. On a fresh install,
     * local -1 is lower than remote 0, so any comparison of the two sees the local copy as older.
     */
    public static final long getRemotePluginVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getLong2(context, "Key_Remote_Plugin_Version", 0);
    }

    public static final void setRemotePluginVersion(Context context, long j) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putLong2(context, "Key_Remote_Plugin_Version", j);
    }

    public static final long getRemoteMidiVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getLong2(context, "Key_Remote_Midi_Version", 0);
    }

    public static final void setRemoteMidiVersion(Context context, long j) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putLong2(context, "Key_Remote_Midi_Version", j);
    }

    /**
     * The lock flags have different fallbacks: free mode starts unlocked (false) and learn mode
     * starts locked (true). Swapping these defaults changes what new users see in each mode.
     */
    public static final boolean getFreeModeKeyboardsLocked(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getBoolean3(context, "Key_Free_Mode_Keyboards_Locked", false);
    }

    public static final void setFreeModeKeyboardsLocked(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putBoolean3(context, "Key_Free_Mode_Keyboards_Locked", z);
    }

    public static final boolean getLearnModeKeyboardsLocked(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getBoolean3(context, "Key_Learn_Mode_Keyboards_Locked", true);
    }

    public static final void setLearnModeKeyboardsLocked(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putBoolean3(context, "Key_Learn_Mode_Keyboards_Locked", z);
    }

    /**
     * Free and learn modes keep separate text types under separate keys, and both fall back to 3,
     * so changing one never affects the other.
     */
    public static final int getFreeModeTextType(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Free_Mode_Text_Type", 3);
    }

    public static final void setFreeModeTextType(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Free_Mode_Text_Type", i);
    }

    public static final int getLearnModeTextType(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Learn_Mode_Text_Type", 3);
    }

    public static final void setLearnModeTextType(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Learn_Mode_Text_Type", i);
    }

    /**
     * Falls back to 0 when no play mode has been saved.
     */
    public static final int getPlayModeType(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "KeyPlayModeType", 0);
    }

    public static final void setPlayModeType(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "KeyPlayModeType", i);
    }

    public static final boolean getLearnModeShowLetter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getBoolean3(context, "Key_Learn_Mode_Show_Letter", true);
    }

    public static final void setLearnModeShowLetter(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putBoolean3(context, "Key_Learn_Mode_Show_Letter", z);
    }

    /**
     * Key size falls back to 18 in both free and learn mode, and the setter stores whatever int it
     * is given with no range check.
     */
    public static final int getFreeModeKeySize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Free_Mode_Key_Size", 18);
    }

    public static final void setFreeModeKeySize(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Free_Mode_Key_Size", i);
    }

    public static final int getLearnModeKeySize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Learn_Mode_Key_Size", 18);
    }

    public static final void setLearnModeKeySize(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Learn_Mode_Key_Size", i);
    }

    /**
     * Metronome mode falls back to 4 and tempo to 88 until the user saves other values.
     */
    public static final int getMetronomeMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Metronome_Mode", 4);
    }

    public static final void setMetronomeMode(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Metronome_Mode", i);
    }

    public static final int getMetronomeBpm(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Metronome_Bpm", 88);
    }

    public static final void setMetronomeBpm(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Metronome_Bpm", i);
    }

    /**
     * Falls back to 1 when no learn mode type has been stored.
     */
    public static final int getLearnModeType(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Learn_Mode_Type", 1);
    }

    public static final void setLearnModeType(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Learn_Mode_Type", i);
    }

    /**
     * Uses the helper's default-argument variant, so the fallback for a missing count is the one
     * declared in SharedPrefsKt and not one chosen here. A caller that increments must read, add
     * one and write back through setLaunchCount.
     */
    public static final int getLaunchCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt$default(context, "Key_Launch_Count", 0, 2, null);
    }

    public static final void setLaunchCount(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Launch_Count", i);
    }

    /**
     * Like the launch count, this read takes its fallback from the helper's own default. The
     * setter below writes the value explicitly with putBoolean3.
     */
    public static final boolean getHasAgreed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getBoolean$default(context, "Key_Has_Agreed", false, 2, null);
    }

    public static final void setHasAgreed(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putBoolean3(context, "Key_Has_Agreed", z);
    }

    /**
     * Read through the helper's default-argument variant, in the same way as getHasAgreed.
     */
    public static final boolean getHasRated(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getBoolean$default(context, "Key_Has_Rated", false, 2, null);
    }

    /**
     * The three plugin remote ids (learn, free top, free bottom) each fall back to -1, so a caller
     * can test for "none chosen" with a negative check.
     */
    public static final int getLearnPluginRemoteId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Learn_Plugin_Remote_Id", -1);
    }

    public static final void setLearnPluginRemoteId(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Learn_Plugin_Remote_Id", i);
    }

    public static final int getFreeTopPluginRemoteId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Free_Top_Plugin_Remote_Id", -1);
    }

    public static final void setFreeTopPluginRemoteId(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Free_Top_Plugin_Remote_Id", i);
    }

    public static final int getFreeBotPluginRemoteId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Free_Bot_Plugin_Remote_Id", -1);
    }

    public static final void setFreeBotPluginRemoteId(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Free_Bot_Plugin_Remote_Id", i);
    }

    /**
     * The top and bottom keyboard start indexes in free mode are stored separately, and both fall
     * back to 22.
     */
    public static final int getLastTopStartIndexFreeMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Last_Top_Start_Index_Free_mode", 22);
    }

    public static final void setLastTopStartIndexFreeMode(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Last_Top_Start_Index_Free_mode", i);
    }

    public static final int getLastBotStartIndexFreeMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getInt2(context, "Key_Last_Bot_Start_Index_Free_mode", 22);
    }

    public static final void setLastBotStartIndexFreeMode(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putInt2(context, "Key_Last_Bot_Start_Index_Free_mode", i);
    }

    /**
     * Vibration is on by default (true) in both modes, each under its own key.
     */
    public static final boolean getNeedVibratorFreeMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getBoolean3(context, "Key_Need_Vibrator_Free_Mode", true);
    }

    public static final void setNeedVibratorFreeMode(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putBoolean3(context, "Key_Need_Vibrator_Free_Mode", z);
    }

    public static final boolean getNeedVibratorLearnMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SharedPrefsKt.getBoolean3(context, "Key_Need_Vibrator_Learn_Mode", true);
    }

    public static final void setNeedVibratorLearnMode(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsKt.putBoolean3(context, "Key_Need_Vibrator_Learn_Mode", z);
    }
}
