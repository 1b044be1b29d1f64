/*
 * Declares the variables and views of the MIDI devices screen layout. Four @Bindable fields
 * (status view model, item decoration, adapter, activity) are assigned through the abstract
 * setters. Final fields hold the scan button, device list and toolbar title.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.ui.devices.MidiDevicesActivity;
import com.kk.android.comvvmhelper.widget.CenterDrawableTextView;

import viewmodel.StatusViewModel;

public abstract class ActivityMidiDevicesBinding extends ViewDataBinding {

    /**
     * Setting these through the subclass setters also marks the binding dirty and requests a
     * rebind; writing the public fields directly does neither.
     */
    @Bindable
    public StatusViewModel mViewModel;
    @Bindable
    public RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    public RecyclerView.Adapter mAdapter;
    @Bindable
    public MidiDevicesActivity mActivity;

    @NonNull
    public final CenterDrawableTextView scanButton;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * The three views come from the subclass constructor's bindings array; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public ActivityMidiDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CenterDrawableTextView scanButton, RecyclerView deviceList, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanButton = scanButton;
        this.deviceList = deviceList;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable StatusViewModel viewModel);

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setActivity(@Nullable MidiDevicesActivity activity);
}
