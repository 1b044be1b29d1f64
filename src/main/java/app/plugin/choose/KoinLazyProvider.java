/*
 * Supplies a PluginAdapter when invoked, fetched from the Koin container reachable from the given
 * component callbacks, with an optional qualifier and parameters. The dialog wraps it in a
 * synchronized lazy, so the lookup happens on first access.
 */
package app.plugin.choose;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import app.plugin.ui.PluginAdapter;

/**
 * Resolves the plugin adapter through Koin.
 */
public final class KoinLazyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinLazyProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The Koin instance is found through the callbacks object, here the dialog itself, since a
        // fragment is a ComponentCallbacks.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(PluginAdapter.class), qualifier, parameters);
    }
}
