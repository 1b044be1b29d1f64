/*
 * A dialog button handler that renames the original file to the chosen new name when invoked.
 * OverwriteDialog attaches it to the positive button, so the rename waits for confirmation; the
 * boolean from renameTo is ignored.
 */
package recorder;

import android.content.DialogInterface;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class OverwriteConfirm extends Lambda implements Function1 {

    public final File file;

    public final File newFile;

    public OverwriteConfirm(File file, File newFile) {
        super(1);
        this.file = file;
        this.newFile = newFile;
    }

    @Override // functions.Function1
    public Object invoke(Object p1) {
        invoke((DialogInterface) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface it) {
        this.file.renameTo(this.newFile);
    }
}
