package com.cyrilio.piano.ui.devices;

import android.content.ComponentCallbacks;

import app.adapter.ExternalMidiDeviceAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy initializer that looks up ExternalMidiDeviceAdapter in the Koin scope of the given component. The
 * qualifier and parameters are passed through unchanged and may be null.
 */
public final class ScopeInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ScopeInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ExternalMidiDeviceAdapter.class), this.qualifier, this.parameters);
    }
}
