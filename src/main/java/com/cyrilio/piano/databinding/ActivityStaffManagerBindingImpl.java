/*
 * Binds the staff manager screen. Six variables each own a dirty bit, from decoration at 0x1 to
 * stateHolder at 0x20, and executeBindings pushes them into a RecyclerView and a RequestStatusView
 * and attaches three click listeners. Setters store a value, mark its bit, notify its property id
 * and request a rebind. The next pass takes and clears the mask under the lock and runs only the
 * blocks that overlap. Clicks return through BindingClickListener with source ids 1 to 3 and reach
 * the activity read at that moment.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.cyrilio.piano.ui.staffmanager.StaffManagerActivity;
import com.cyrilio.piano.widget.SquareImageView;
import com.kk.android.comvvmhelper.widget.RequestStatusView;
import com.mera.piano.R;

import bindingadapter.RecyclerViewBindingAdapter;
import bindingadapter.RequestStatusBindingAdapter;

import presenter.StateHolder;
import presenter.Presenter;

import status.RequestStatusModel;

/**
 * Implements the callback interface so that the three listeners report their source ids to this
 * object.
 */
public class ActivityStaffManagerBindingImpl extends ActivityStaffManagerBinding implements BindingClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // staff_bar lands at index 6 and staffs_container at 7, which the constructor hands to the
        // superclass as title and staffsLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.staff_bar, 6);
        sViewsWithIds.put(R.id.staffs_container, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Index 1 has no superclass field; it gets mCallback1, which leads to onBackClicked.
     */
    @NonNull
    public final SquareImageView mboundView1;
    /**
     * Receives adapter, presenter, stateHolder and decoration together whenever any of their bits
     * is dirty.
     */
    @NonNull
    public final RecyclerView adapterRecyclerView;
    /**
     * Driven only by the model variable, through RequestStatusBindingAdapter.
     */
    @NonNull
    public final RequestStatusView loadStatus;

    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    // One dirty bit per variable, plus 0x40 for the bindings that depend on no variable
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStaffManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views into slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityStaffManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2 and 3 become leftImage and rightImage, and 6 and 7 become title and
        // staffsLayout, following the superclass constructor's order.
        super(bindingComponent, root, 0
                , (SquareImageView) bindings[2]
                , (SquareImageView) bindings[3]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.adapterRecyclerView = (RecyclerView) bindings[4];
        this.adapterRecyclerView.setTag(null);
        this.loadStatus = (RequestStatusView) bindings[5];
        this.loadStatus.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        // Attaches this binding to the root view so it can be looked up from there.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Sets only 0x40. Every mask in executeBindings contains that bit, so the first pass runs
        // all three blocks.
        invalidateAll();
    }

    @Override
    public void setDecoration(@Nullable RecyclerView.ItemDecoration Decoration) {
        // Property id 71; bit 0x1 is part of mask 0x75 for the list.
        this.mDecoration = Decoration;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable RequestStatusModel Model) {
        // Bit 0x2 is the only variable bit in mask 0x42, so only the status view reacts.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        // Bit 0x4 joins mask 0x75 and rebinds the list with the other three list values.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable StaffManagerActivity Activity) {
        // Bit 0x8 is in no mask; the activity is read only when a click arrives.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        // Bit 0x10 also triggers the list block.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setStateHolder(@Nullable StateHolder StateHolder) {
        // Bit 0x20 completes mask 0x75 = 0x40 | 0x20 | 0x10 | 0x4 | 0x1.
        this.mStateHolder = StateHolder;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the lock shared with the setters and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids match the setters' notify ids; for example, 73 goes to setStateHolder and bit 0x20.
        // Any other id returns false and changes nothing, and a mistyped value fails its cast.
        boolean variableSet = true;
        if (71 == variableId) {
            setDecoration((RecyclerView.ItemDecoration) variable);
        } else if (56 == variableId) {
            setModel((RequestStatusModel) variable);
        } else if (69 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (72 == variableId) {
            setActivity((StaffManagerActivity) variable);
        } else if (70 == variableId) {
            setPresenter((Presenter) variable);
        } else if (73 == variableId) {
            setStateHolder((StateHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes the field in one locked step, so changes made during
        // this pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals give every block one consistent value; mActivity is not copied because no block
        // below uses it.
        RecyclerView.ItemDecoration decoration = this.mDecoration;
        RequestStatusModel model = this.mModel;
        RecyclerView.Adapter adapter = this.mAdapter;
        Presenter presenter = this.mPresenter;
        StateHolder stateHolder = this.mStateHolder;

        // Only invalidateAll sets 0x40, so listeners are attached on each full pass: id 1 to
        // mboundView1, 2 to leftImage and 3 to rightImage.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.leftImage.setOnClickListener(mCallback2);
            this.rightImage.setOnClickListener(mCallback3);
        }
        // Any change to stateHolder, presenter, adapter or decoration rebinds the list with all
        // four current values.
        if ((dirtyFlags & 0x75L) != 0) {
            RecyclerViewBindingAdapter.bind(this.adapterRecyclerView, adapter, presenter, stateHolder, decoration);
        }
        // Mask 0x42 means only a model change or a full pass rebinds the status view; the
        // remaining ten arguments are always null.
        if ((dirtyFlags & 0x42L) != 0) {
            RequestStatusBindingAdapter.bind(this.loadStatus, model, null, null, null, null
                    , null, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 calls onBackClicked, 2 calls onLeftImageClicked and 3 calls
        // onRightImageClicked. Other ids, or a null activity, do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseNetworkCheckingActivity activity = this.mActivity;
                if ((activity) != (null)) {
                    activity.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                StaffManagerActivity activity = this.mActivity;
                if ((activity) != (null)) {
                    activity.onLeftImageClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                StaffManagerActivity activity = this.mActivity;
                if ((activity) != (null)) {
                    activity.onRightImageClicked();
                }
                break;
            }
        }
    }
}
