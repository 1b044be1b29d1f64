/*
 * Toggles the fullscreen and keep-screen-on flags on an activity's window, and each helper touches
 * only its own flag, so they can be called in any order. Each returns Unit when the activity has a
 * window and null when getWindow returns null, so a caller can tell whether any flag was changed.
 */
package app.ui.util;

import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class WindowFlagsKt {
    // 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
    public static final Unit enableFullscreen(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        Window window = fragmentActivity.getWindow();
        if (window != null) {
            // Passing the same value as both flags and mask sets only the fullscreen bit and
            // leaves every other window flag as it was.
            window.setFlags(1024, 1024);
            return Unit.INSTANCE;
        }
        return null;
    }

    public static final Unit disableFullscreen(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        Window window = fragmentActivity.getWindow();
        if (window != null) {
            // clearFlags removes just this bit, so a keep-screen-on flag set elsewhere is
            // untouched.
            window.clearFlags(1024);
            return Unit.INSTANCE;
        }
        return null;
    }

    // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    public static final Unit disableKeepScreenOn(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        Window window = fragmentActivity.getWindow();
        if (window != null) {
            window.clearFlags(128);
            return Unit.INSTANCE;
        }
        return null;
    }

    public static final Unit enableKeepScreenOn(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        Window window = fragmentActivity.getWindow();
        if (window != null) {
            window.addFlags(128);
            return Unit.INSTANCE;
        }
        return null;
    }
}
