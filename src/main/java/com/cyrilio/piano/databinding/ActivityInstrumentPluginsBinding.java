/*
 * Declares the plugins screen binding: the plugin RecyclerView and an empty-state text view are
 * fixed at construction. Five bindable variables (layout manager, adapter, item decoration,
 * activity, presenter) each have an abstract setter for a subclass to implement.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity;

import presenter.Presenter;

public abstract class ActivityInstrumentPluginsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView pluginList;
    @NonNull
    public final TextView emptyText;

    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    public InstrumentPluginsActivity mActivity;

    @Bindable
    public RecyclerView.Adapter mAdapter;

    @Bindable
    public Presenter mPresenter;

    @Bindable
    public RecyclerView.ItemDecoration mItemDecoration;

    /**
     * _localFieldCount tells the base class how many observed fields to track, and the two views
     * are stored as given.
     */
    public ActivityInstrumentPluginsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView pluginList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pluginList = pluginList;
        this.emptyText = emptyText;
    }

    /**
     * Every variable here has an abstract setter, so callers can set any of the five through this
     * base type.
     */
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    public abstract void setActivity(@Nullable InstrumentPluginsActivity activity);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setPresenter(@Nullable Presenter presenter);

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);
}
