/*
 * Binds a FrameLayout holding a RecyclerView and a RequestStatusView. The recycler gets its layout
 * manager, click listener, divider and adapter through one PermissionHelper call, and the status
 * view gets a LoadState through StatusViewBindingAdapter. Setters record a value and a dirty bit;
 * executeBindings groups the bits into two masks, so each view is rebound only when one of its
 * inputs or the full-refresh bit 16 changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.state.LoadState;

import bindingadapter.PermissionHelper;
import bindingadapter.StatusViewBindingAdapter;

import com.kk.android.comvvmhelper.widget.RequestStatusView;

public class ListStatusBinding extends RecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout frameLayout;
    /**
     * Bit meanings: 1 layout manager, 2 load state, 4 either setItemDecoration overload, 8
     * adapter, 16 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;
    public final RequestStatusView statusView;

    public ListStatusBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root frame, 1 the recycler and 2 the status view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.statusView = (RequestStatusView) bindings[2];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        LoadState itemAnimator = this.itemAnimator;
        ItemClickListener itemDecoration = this.itemDecoration;
        RecyclerView.Adapter adapter = this.adapter;
        // 18 is 16|2 and 29 is 16|8|4|1. For example, after setAdapter alone, 8 & 29 = 8, so the
        // recycler is rebound with all four current values, while 8 & 18 = 0 leaves the status
        // view untouched.
        long statusDirty = dirtyFlags & 18;
        if ((dirtyFlags & 29) != 0) {

            PermissionHelper.bindRecyclerView(this.recyclerView, layoutManager, itemDecoration, this.divider, adapter);
        }
        if (statusDirty != 0) {

            // Only the load state is supplied; every other parameter is passed as null.
            StatusViewBindingAdapter.bindStatus(this.statusView, itemAnimator, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of both masks, so a full refresh rebinds both views.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(ItemClickListener itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration divider) {
        // This overload shares bit 4 with the listener overload, so either change rebinds the
        // recycler with both current values. It requests a rebind without notifying a property
        // change.
        this.divider = divider;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        super.requestRebind();
    }

    @Override
    public void setItemAnimator(LoadState loadState) {
        this.itemAnimator = loadState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
}
