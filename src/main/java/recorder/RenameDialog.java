package recorder;

import android.content.DialogInterface;

import java.io.File;

import org.jetbrains.anko.AlertBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the overwrite prompt. The positive button renames over the existing file, and the negative
 * one leaves both files untouched.
 */
public final class RenameDialog extends Lambda implements Function1 {
    public final File $oldFile;
    public final File $newFile;

    public RenameDialog(File oldFile, File newFile) {
        super(1);
        this.$oldFile = oldFile;
        this.$newFile = newFile;
    }

    public final void buildDialog(AlertBuilder<? extends DialogInterface> alert) {
        alert.positiveButton("好的", new OkListener(this.$oldFile, this.$newFile));
        alert.negativeButton("取消", CancelListener.INSTANCE);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a DialogBuilder, or the cast throws.
        this.buildDialog((AlertBuilder) p1);
        return Unit.INSTANCE;
    }
}
