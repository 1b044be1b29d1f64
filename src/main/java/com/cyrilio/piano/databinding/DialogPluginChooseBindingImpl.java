/*
 * Binds a dialog's RecyclerView to an adapter, a Presenter and an item decoration kept in fields
 * of the parent binding class. Each setter stores its value, sets a dirty bit and schedules a
 * rebind. executeBindings then takes and clears those bits under the object's lock and passes all
 * current values to RecyclerViewBindingAdapter.bind in one call. The constructor ends with
 * invalidateAll, so the first pass runs even if no setter is called.
 */
package com.cyrilio.piano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.RecyclerViewBindingAdapter;

import plugin.Presenter;

public class DialogPluginChooseBindingImpl extends DialogPluginChooseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;

    // pending rebind bits: one per variable plus one for a full rebind
    public long mDirtyFlags = -1L;
    public DialogPluginChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the size of the bindings array: slot 0 is the root FrameLayout and slot 1 the
        // RecyclerView. Both are found by their binding tags, since no ids or includes are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogPluginChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit. 0x1, 0x2 and 0x4 mark adapter, presenter and itemDecoration.
            mDirtyFlags = 8L;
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
        // Unknown ids return false so the caller knows this layout lacks that variable. A value of
        // the wrong type throws ClassCastException at the cast.
        if (46 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (39 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (8 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // This only schedules the pass, so several setters called in a row are applied by a single
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            // Copy and clear happen under the lock, so a setter that runs during bind sets a fresh
            // bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = this.adapter;
        Presenter items = this.presenter;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        // 0xf covers every bit, so any change re-sends all three values. After only setPresenter
        // the flags are 0x2, 0x2 & 0xf is nonzero, and the adapter and decoration are passed again
        // as well.
        if ((dirtyFlags & 0xfL) != 0) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, adapter, items, null, itemDecoration);
        }
    }
}
