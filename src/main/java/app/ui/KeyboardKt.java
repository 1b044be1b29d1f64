/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager, and does
 * nothing when that service is unavailable.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardKt {

    /**
     * [View] 扩展方法，显示键盘
     */
    public static final void showKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager manager;
        // The instanceof test also covers a null service, so the call below is skipped instead of
        // failing.
        if (systemService instanceof InputMethodManager) {
            manager = (InputMethodManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * [View] 扩展方法，隐藏键盘
     */
    public static final void hideKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager manager;
        if (systemService instanceof InputMethodManager) {
            manager = (InputMethodManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            // Hiding uses the view's window token, so the view must be attached to a window; flags
            // 0 adds no extra hide conditions.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
