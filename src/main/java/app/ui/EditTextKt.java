/*
 * Clears an EditText's content by replacing its text, which also notifies any registered text
 * watchers.
 */
package app.ui;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextKt {

    /**
     * 清除内容
     */
    public static final void clearText(EditText text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        text.setText("");
    }
}
