/*
 * Wraps the SymbolBitmaps constructor as a one-argument Kotlin function, and
 * SymbolBitmaps.Companion passes INSTANCE to SingletonArgHolder as its factory.
 */
package app.midi.playback;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference that creates a {@link SymbolBitmaps} for a context.
 */
public final class ContextFactory extends FunctionReferenceImpl implements Function1 {

    /**
     * singleton.
     */
    public static final ContextFactory INSTANCE = new ContextFactory();

    /**
     * constructor.
     * */
    public ContextFactory() {
        super(1, SymbolBitmaps.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object context) {
        // The argument must be a Context, or the cast throws ClassCastException.
        return new SymbolBitmaps((Context) context);
    }
}
