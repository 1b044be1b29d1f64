/*
 * Binds a RecyclerView, which is also the layout root, to a Presenter of items and an adapter.
 * setItems sets bit 0x1 and setAdapter sets 0x2, each scheduling a rebind, and invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the lock. If any bit is set, it passes both
 * current values to RecyclerViewBindingAdapter.bind, with null for the last two arguments.
 */
package com.cyrilio.piano.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.RecyclerViewBindingAdapter;

import presenter.Presenter;

public class FragmentStaffImageListBindingImpl extends FragmentStaffImageListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // pending rebind bits: one per variable plus one for a full rebind
    public long mDirtyFlags = -1L;
    public FragmentStaffImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root itself is the RecyclerView, so the bindings array has length 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentStaffImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 goes to setItems and 69 to setAdapter; anything else returns false.
        if (41 == variableId) {
            setItems((Presenter) variable);
        }
        else if (69 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable Presenter Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setter that runs during this pass from being lost:
            // it sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        Presenter items = this.items;
        RecyclerView.Adapter adapter = this.adapter;
        // 0x7 covers all three bits, so any change re-sends both values. For example, setAdapter
        // alone gives 0x2, 0x2 & 0x7 is 0x2, and bind also receives the unchanged items.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, adapter, items, null, null);
        }
    }
}
