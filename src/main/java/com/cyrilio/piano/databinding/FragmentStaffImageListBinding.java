/*
 * Declares a list binding whose single view is a RecyclerView passed by the subclass constructor.
 * It has bindable Presenter items and adapter values, whose setters a subclass implements.
 */
package com.cyrilio.piano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenter.Presenter;

public abstract class FragmentStaffImageListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * In the subclass this RecyclerView is the layout root, taken from slot 0 of a one-slot
     * bindings array.
     */
    public FragmentStaffImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @Bindable
    public Presenter items;
    @Bindable
    public RecyclerView.Adapter adapter;

    public abstract void setItems(@Nullable Presenter Items);
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);
}
