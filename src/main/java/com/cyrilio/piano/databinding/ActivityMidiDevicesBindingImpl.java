/*
 * Binds the MIDI devices screen. An adapter and item decoration drive the deviceList RecyclerView,
 * a StatusViewModel drives the RequestStatusView, and the activity handles back and scan clicks.
 * Setters record which variable changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits, then updates only the views tied to them. Two
 * BindingClickListener instances, with ids 1 and 2, send clicks to handleClick, which looks up
 * mActivity at click time.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.cyrilio.piano.ui.devices.MidiDevicesActivity;
import com.cyrilio.piano.widget.SquareImageView;
import com.kk.android.comvvmhelper.widget.CenterDrawableTextView;
import com.kk.android.comvvmhelper.widget.RequestStatusView;
import com.mera.piano.R;

import bindings.RecyclerViewBindings;
import bindings.RequestStatusBindings;

import viewmodel.StatusViewModel;

public class ActivityMidiDevicesBindingImpl extends ActivityMidiDevicesBinding implements BindingClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only device_toolbar is found by id; it lands in slot 5, which the constructor passes as
        // the toolbar TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_toolbar, 5);
    }

    /**
     * Bits: 0x1 view model, 0x2 item decoration, 0x4 activity, 0x8 adapter, 0x10 full rebind. The
     * all-ones start value is replaced by 0x10 in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    @NonNull
    public final SquareImageView backButton;
    @Nullable
    public final View.OnClickListener backClickListener;
    @NonNull
    public final RequestStatusView statusView;
    @Nullable
    public final View.OnClickListener scanClickListener;

    public ActivityMidiDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityMidiDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CenterDrawableTextView)bindings[3], (RecyclerView)bindings[2], (TextView)bindings[5]);
        this.scanButton.setTag(null);
        this.deviceList.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        rootConstraintLayout.setTag(null);
        this.backButton = (SquareImageView) bindings[1];
        backButton.setTag(null);
        this.statusView = (RequestStatusView) bindings[4];
        statusView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new BindingClickListener(this, 1);
        scanClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {
        // Ids other than 1 and 2 fall through with no effect, and each case does nothing when no
        // activity has been set.
        switch(callbackId) {

            case 1: {
                // mActivity is a MidiDevicesActivity; it is used here through its
                // BaseNetworkCheckingActivity supertype, which supplies onBackClick.
                BaseNetworkCheckingActivity baseNetworkCheckingActivity = mActivity;
                boolean baseNetworkCheckingActivityJavaLangObjectNull = false;

                baseNetworkCheckingActivityJavaLangObjectNull = (baseNetworkCheckingActivity) != (null);
                if (baseNetworkCheckingActivityJavaLangObjectNull) {
                    baseNetworkCheckingActivity.onBackClick();
                }
                break;
            }

            case 2: {
                MidiDevicesActivity midiDevicesActivity = mActivity;
                boolean midiDevicesActivityJavaLangObjectNull = false;

                midiDevicesActivityJavaLangObjectNull = (midiDevicesActivity) != (null);
                if (midiDevicesActivityJavaLangObjectNull) {
                    midiDevicesActivity.onScanClick();
                }
                break;
            }

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes every mask in executeBindings (0x10, 0x1a, 0x11), so the next pass
            // sets both listeners and binds both the list and the status view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed here return false and change nothing.
        if (55 == variableId) {
            setViewModel((StatusViewModel) variable);
        }
        else if (8 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (7 == variableId) {
            setActivity((com.cyrilio.piano.ui.devices.MidiDevicesActivity) variable);
        }
        else if (6 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in no executeBindings mask; the activity matters only when a click arrives.
     */
    @Override
    public void setActivity(@Nullable com.cyrilio.piano.ui.devices.MidiDevicesActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock; setters that run later set new bits and request
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration androidxRecyclerviewWidgetRecyclerViewItemDecorationItemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter androidxRecyclerviewWidgetRecyclerViewAdapterAdapter = mAdapter;

        // Listeners are attached only on a full rebind, since they are final and never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.scanButton.setOnClickListener(scanClickListener);
            this.backButton.setOnClickListener(backClickListener);
        }
        // 0x1a = 0x10 | 0x8 | 0x2, so the list is rebound when the adapter or item decoration
        // changes. Example: setItemDecoration alone gives 0x2, which passes this mask but not
        // 0x11, so the status view is left as is.
        if ((dirtyFlags & 0x1aL) != 0) {
            RecyclerViewBindings.bindRecyclerView(this.deviceList, androidxRecyclerviewWidgetRecyclerViewAdapterAdapter, null, null, androidxRecyclerviewWidgetRecyclerViewItemDecorationItemDecoration);
        }
        // 0x11 reruns the status binding only when the view model is replaced or on a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            RequestStatusBindings.bindRequestStatus(this.statusView, viewModel, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
