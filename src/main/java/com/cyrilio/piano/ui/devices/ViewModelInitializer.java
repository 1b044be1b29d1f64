/*
 * Creates or fetches the MidiDeviceViewModel for an activity when the owning lazy is first read.
 * It gathers the activity's ViewModelStore, creation extras and Koin scope. It then hands them,
 * with the optional qualifier and parameters, to Koin's resolveViewModel. An instance already held
 * in the store is returned instead of a new one.
 */
package com.cyrilio.piano.ui.devices;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.adapter.MidiDeviceViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Qualifier qualifier;
    /**
     * Optional; when it is null or produces null, the activity's default creation extras are used
     * instead.
     */
    public final Function0 extrasProducer;
    public final Function0 parameters;

    public ViewModelInitializer(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity owner = this.activity;
        Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        ViewModelStore store = owner.getViewModelStore();
        CreationExtras extras;
        // Fall back to the activity's default extras when no producer supplies them
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MidiDeviceViewModel.class);
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");

        // The ViewModelStore outlives configuration changes, so a recreated activity gets the same
        // view model back rather than a fresh one.
        return GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, qualifier, scope, parameters);
    }
}
