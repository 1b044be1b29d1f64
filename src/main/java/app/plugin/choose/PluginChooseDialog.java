/*
 * Shows a dialog listing plugins and reports the user's pick to a PluginSelectListener. Callers go
 * through show, which puts the current plugin in the arguments and attaches the listener before
 * showing; the view model, adapter and current plugin are lazy and resolved on first use. In
 * initView the list is bound to the adapter, clicks go to onPluginClick, and each plugins update
 * refills the adapter and reselects the current plugin. A click on the more entry calls
 * onDefaultSelected, any other entry is marked selected and passed to onPluginRemoved, and the
 * dialog then closes.
 */
package app.plugin.choose;

import androidx.core.os.BundleKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.databinding.RecyclerBindingBase;
import app.piano.config.AppConfig;
import app.plugin.ui.PluginAdapter;
import app.state.DividerItemDecoration;
import app.util.ScreenSizeKt;
import adapter.BaseBindingDialogFragment;
import ui.config.DialogDisplayConfig;

import com.cyrilio.piano.entity.PluginData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * <p>description：选择音色</p>
 */
public final class PluginChooseDialog extends BaseBindingDialogFragment<RecyclerBindingBase> {
    /**
     * Lazy with no thread safety, so it may only be read from the main thread, as the lifecycle
     * methods do.
     */
    public final Lazy viewModel$delegate;
    public final Lazy adapter$delegate;
    public final Lazy currentPlugin$delegate;
    /**
     * Not kept in the arguments, so it is null after the dialog is recreated from saved state;
     * each use checks for null.
     */
    public PluginSelectListener listener;

    public static final Companion companion = new Companion(null);

    
    public PluginChooseDialog() {
        final FragmentHolder holder = new FragmentHolder(this);
        // The dialog itself is the store owner, so the view model lives as long as this dialog
        // rather than its activity.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new FragmentViewModelLazy(this,
                        null,
                        holder,
                        null,
                        null));
        adapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new KoinLazyProvider(this,
                        null,
                        null));

        // Falls back to the grand piano plugin when no plugin was passed in the arguments
        final class CurrentPluginProvider extends Lambda<PluginData> implements Function0<PluginData> {
            public CurrentPluginProvider() {
                super(0);
            }

            @Override
            public final PluginData invoke() {
                Bundle bundle = PluginChooseDialog.this.getArguments();
                PluginData plugin;
                if (bundle != null) {
                    plugin = (PluginData) bundle.getParcelable("currentPlugin");
                } else {
                    plugin = null;
                }
                // A missing bundle and a missing entry both fall back to the grand piano plugin.
                return plugin == null ? AppConfig.INSTANCE.getGrandPianoPlugin() : plugin;
            }
        }
        currentPlugin$delegate = LazyKt.lazy(new CurrentPluginProvider());
    }

    /**
     * Static accessors like this one let code outside an instance reach its members.
     */
    public static final PluginData currentPluginOf(PluginChooseDialog dialog) {
        return dialog.getCurrentPlugin();
    }

    public static final void assignListener(PluginChooseDialog dialog, PluginSelectListener listener) {
        dialog.listener = listener;
    }

    /** The form Kotlin callers reach as PluginChooseDialog.show(fm, plugin, listener). */
    public static void show(FragmentManager fm, PluginData currentPlugin, PluginSelectListener l) {
        companion.show(fm, currentPlugin, l);
    }

    public static final PluginAdapter adapterOf(PluginChooseDialog dialog) {
        return dialog.getAdapter();
    }

    /**
     * A position with no item does nothing and leaves the dialog open.
     */
    public static final void onPluginClick(PluginChooseDialog dialog, int position, View view) {
        PluginData data = dialog.getAdapter().getItem(position);
        if (data != null) {
            // Matching is by id only, so any item sharing the more plugin's id counts as the more
            // entry.
            if (data.getId() == AppConfig.INSTANCE.getMorePlugin().getId()) {
                if (dialog.listener != null) {
                    dialog.listener.onDefaultSelected();
                }
            } else {
                // The selection is marked before the listener runs and before dismissal.
                dialog.getAdapter().setSelectedPosition(position);
                if (dialog.listener != null) {
                    dialog.listener.onPluginRemoved(data);
                }
            }
            dialog.dismiss();
        }
    }

    
    public final PluginData getCurrentPlugin() {
        return (PluginData)this.currentPlugin$delegate.getValue();
    }

    public final PluginChooseViewModel getViewModel() {
        return (PluginChooseViewModel)this.viewModel$delegate.getValue();
    }

    public final PluginAdapter getAdapter() {
        return (PluginAdapter)this.adapter$delegate.getValue();
    }

    @Override
    public int getWindowAnimations() {
        return com.mera.piano.R.style.DialogAnimationAlphaInOut;
    }

    @Override
    public DialogDisplayConfig createDefaultConfig() {
        // Three fifths of the longer screen side, so rotation does not change it; for example, a
        // 1080 by 2400 screen gives 2400 * 3 / 5 = 1440.
        int size = Math.max(ScreenSizeKt.getScreenWidth(), ScreenSizeKt.getScreenHeight());
        return new DialogDisplayConfig(size * 3 / 5, 0, 0, null, 14, null);
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        getBinding().setLayoutManager(getAdapter());
        RecyclerBindingBase binding = this.getBinding();
        Context context = this.requireContext();
        binding.setItemDecoration(new DividerItemDecoration(context));
        // Clicks are routed through the static onPluginClick with this dialog.
        this.getBinding().setAdapterItems((position, itemView) -> onPluginClick(this, position, itemView));

        // Refreshes the adapter and re-selects the current plugin whenever the list changes
        final class PluginsUpdater extends Lambda implements Function1 {
            public PluginsUpdater() {
                super(1);
            }

            public final void updatePlugins(List<PluginData> plugins) {
                PluginChooseDialog.this.getAdapter().replaceData(plugins);
                // Runs after each replacement so the current plugin is marked in the new list.
                PluginChooseDialog.this.getAdapter().selectPlugin(PluginChooseDialog.this.getCurrentPlugin());
            }

            @Override
            public Object invoke(Object plugins) {
                updatePlugins((List) plugins);
                return Unit.INSTANCE;
            }
        }
        // The dialog is the lifecycle owner, so updates stop once it is destroyed.
        this.getViewModel().getPlugins().observe(this, new FunctionObserver(new PluginsUpdater()));
        this.getViewModel().validateAllPlugins();
    }

    @Override
    public int getLayoutId() {
        return com.mera.piano.R.layout.dialog_plugin_choose;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void show(FragmentManager fm, PluginData currentPlugin, PluginSelectListener l) {
            PluginChooseDialog dialog = new PluginChooseDialog();
            // Stored under currentPlugin, the key CurrentPluginProvider reads, so it survives
            // recreation while the listener does not.
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("currentPlugin", currentPlugin)));
            assignListener(dialog, l);
            // Shown with the tag choose_plugin through the base class's showSafely.
            dialog.showSafely(fm, "choose_plugin");
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
