/*
 * Configures an Anko alert builder for the overwrite prompt raised by
 * MidiRecorder.showNotification. The positive button gets an OverwriteConfirm that renames file to
 * newFile, and the negative button gets the shared CancelNoop, which leaves both files as they
 * are.
 */
package recorder;

import android.content.DialogInterface;

import java.io.File;

import kotlin.Unit;

import org.jetbrains.anko.AlertBuilder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class OverwriteDialog extends Lambda implements Function1 {

    public final File file;

    public final File newFile;

    public OverwriteDialog(File file, File newFile) {
        super(1);
        this.file = file;
        this.newFile = newFile;
    }

    @Override // functions.Function1
    public Object invoke(Object p1) {
        invoke((AlertBuilder<? extends DialogInterface>) ((AlertBuilder) p1));
        return Unit.INSTANCE;
    }

    public final void invoke(AlertBuilder<? extends DialogInterface> alert) {
        alert.positiveButton("好的", new OverwriteConfirm(this.file, this.newFile));
        alert.negativeButton("取消", CancelNoop.INSTANCE);
    }
}
