/*
 * A one-argument Kotlin function that takes a dialog interface, does nothing and returns Unit; its
 * shared INSTANCE is the cancel-button handler in OverwriteDialog.
 */
package recorder;

import android.content.DialogInterface;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class CancelNoop extends Lambda implements Function1 {

    public static final CancelNoop INSTANCE = new CancelNoop();

    public CancelNoop() {
        super(1);
    }

    @Override // functions.Function1
    public Object invoke(Object p1) {
        invoke((DialogInterface) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface it) {
    }
}
