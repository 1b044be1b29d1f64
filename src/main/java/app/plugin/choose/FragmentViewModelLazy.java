/*
 * Builds the dialog's PluginChooseViewModel when invoked. The owner producer supplies the view
 * model store, an optional extras producer supplies creation extras, and the fragment's Koin scope
 * resolves the instance with the given qualifier and parameters. The dialog wraps it in a Kotlin
 * lazy, so this runs when the view model is first read.
 */
package app.plugin.choose;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.core.scope.Scope;

/**
 * Creates the dialog's view model through Koin, using the store of the owner producer.
 */
public final class FragmentViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 ownerProducer;
    public final Function0 extrasProducer;
    public final Function0 parameters;

    public FragmentViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        // The producer's result must be a ViewModelStoreOwner or the cast fails; that store
        // decides how long the view model lives.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // Defaults are used both when no extras producer is given and when it returns null; the
        // dialog passes null, so it always gets the fragment defaults.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }

        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // The class is fixed to PluginChooseViewModel whichever fragment is passed in.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PluginChooseViewModel.class), store, null, extras, qualifier, scope, parameters);
    }
}
