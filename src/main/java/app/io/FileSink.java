/*
 * Declares the contract for writing an okio Source into a File as a Kotlin suspend function called
 * from Java, so process takes a Continuation and returns Object. Three nullable callbacks are
 * stored: one for a Float progress value, one for a Throwable and one for completion. Each is
 * itself a suspend function in the same Continuation form and can be reached through the public
 * fields or the getters.
 */
package app.io;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import okio.Source;

import result.SinkResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class FileSink {

    // callbacks
    public Function2<? super Float, ? super Continuation<? super Unit>, ? extends Object> progressCallback;
    public Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> errorCallback;
    public Function1<? super Continuation<? super Unit>, ? extends Object> completeCallback;

    /**
     * Under the Kotlin suspend convention the returned Object is either the SinkResult or the
     * coroutine-suspended marker, and in the second case the result is delivered later through
     * $completion.
     */
    public abstract Object process(
            Source source,
            File outputFile,
            Continuation<? super SinkResult> $completion
    )

            throws IOException;


    // ===================== Getter / Setter =====================

    public final Function1<Continuation<? super Unit>, Object> getCompleteCallback() {
        // The cast through the raw type only changes the static type; nothing is checked at
        // runtime, and a null field comes back as null.
        return (Function1<Continuation<? super Unit>, Object>) (Function1) completeCallback;
    }

    public final void setCompleteCallback(Function1<? super Continuation<? super Unit>, ? extends Object> value) {
        completeCallback = value;
    }

    public final Function2<Throwable, Continuation<? super Unit>, Object> getErrorCallback() {
        return (Function2<Throwable, Continuation<? super Unit>, Object>) (Function2) errorCallback;
    }

    public final void setErrorCallback(Function2<? super Throwable, ? super Continuation<? super Unit>, ? extends Object> value) {
        errorCallback = value;
    }

    public final Function2<Float, Continuation<? super Unit>, Object> getProgressCallback() {
        return (Function2<Float, Continuation<? super Unit>, Object>) (Function2) progressCallback;
    }

    public final void setProgressCallback(Function2<? super Float, ? super Continuation<? super Unit>, ? extends Object> value) {
        progressCallback = value;
    }

}
