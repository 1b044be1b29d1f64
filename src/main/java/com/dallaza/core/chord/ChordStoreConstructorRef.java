/*
 * Function object of arity one that builds a ChordStore from a Context. Its single INSTANCE is
 * handed to ChordStore.Companion as the factory for the shared store.
 */
package com.dallaza.core.chord;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

public final class ChordStoreConstructorRef extends FunctionReferenceImpl
        implements Function1 {

    public static final ChordStoreConstructorRef INSTANCE = new ChordStoreConstructorRef();

    public ChordStoreConstructorRef() {
        super(1, ChordStore.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        return new ChordStore((Context) p0, null);
    }
}
