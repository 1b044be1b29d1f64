package com.dallaza.core.chord;

import android.content.Context;

import o00OO.OooOo00_2;

import functions.OooOo_2;

/**
 * The super arguments describe ChordStore's one-argument Context constructor by its JVM
 * descriptor.
 */
public final class ChordStoreConstructorRef extends OooOo00_2
        implements OooOo_2<Context, ChordStore> {

    public static final ChordStoreConstructorRef INSTANCE = new ChordStoreConstructorRef();

    public ChordStoreConstructorRef() {
        super(1, ChordStore.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final ChordStore invoke(Context p0) {
        // The null marker is ignored; this delegates to ChordStore(Context).
        return new ChordStore(p0, null);
    }
}
