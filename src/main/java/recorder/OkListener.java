package recorder;

import android.content.DialogInterface;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OkListener extends Lambda implements Function1 {
    public final File $oldFile;
    public final File $newFile;

    public OkListener(File oldFile, File newFile) {
        super(1);
        this.$oldFile = oldFile;
        this.$newFile = newFile;
    }

    /**
     * Renames over the existing file when the overwrite is confirmed. The boolean from renameTo is
     * not checked.
     */
    public final void onClick(DialogInterface it) {
        this.$oldFile.renameTo(this.$newFile);
    }

    @Override
    public Object invoke(Object p1) {
        this.onClick((DialogInterface) p1);
        return Unit.INSTANCE;
    }
}
