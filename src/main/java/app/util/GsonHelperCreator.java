/*
 * A Function0 that builds a new GsonHelper on each invoke; GsonHelper's Companion passes it to
 * SingletonHolder as the factory.
 */
package app.util;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public final class GsonHelperCreator extends FunctionReferenceImpl implements Function0 {

    public static final GsonHelperCreator INSTANCE = new GsonHelperCreator();

    public GsonHelperCreator() {
        super(0, GsonHelper.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final GsonHelper invoke() {
        return new GsonHelper();
    }
}
