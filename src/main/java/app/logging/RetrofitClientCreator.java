/*
 * Zero-argument function object whose invoke returns a new RetrofitClient on each call; its
 * INSTANCE serves as the creator for RetrofitClient.Companion.
 */
package app.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Retrofit client creator
 */
public final class RetrofitClientCreator extends FunctionReferenceImpl implements Function0 {
    public static final RetrofitClientCreator INSTANCE = new RetrofitClientCreator();

    public RetrofitClientCreator() {
        super(0, RetrofitClient.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final RetrofitClient invoke() {
        return new RetrofitClient(null);
    }
}
