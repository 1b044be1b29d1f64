package recorder;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelListener extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every prompt. Cancelling leaves both files as
     * they are.
     */
    public static final CancelListener INSTANCE = new CancelListener();

    public CancelListener() {
        super(1);
    }

    public final void onClick(DialogInterface it) {
    }

    @Override
    public Object invoke(Object p1) {
        this.onClick((DialogInterface) p1);
        return Unit.INSTANCE;
    }
}
