/*
 * Declares the three bindable values this dialog layout's binding takes (a presenter, a
 * RecyclerView item decoration and an adapter) with abstract setters for a subclass to implement.
 * It holds no view references, and assigning the public fields directly bypasses those setters.
 */
package com.cyrilio.piano.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import plugin.Presenter;

public abstract class DialogPluginChooseBinding extends ViewDataBinding {

    @Bindable
    public Presenter presenter;

    @Bindable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration;

    @Bindable
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    public DialogPluginChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration);

    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

}
