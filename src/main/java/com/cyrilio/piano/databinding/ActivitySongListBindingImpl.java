/*
 * Binds the song list screen: it holds the views and eight variables, records which variables
 * changed in a dirty-bit mask, and pushes them onto two RecyclerViews and two click listeners.
 * Each setter stores its value, sets its bit, notifies its property id and requests a rebind.
 * executeBindings later takes and clears the mask under the object lock and reruns only the blocks
 * whose mask overlaps it. Clicks arrive through BindingClickListener instances and are routed by
 * source id to the bound activity, which is read at click time.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.mera.piano.R;

import bindingadapter.RecyclerViewBindingAdapter;

import presenter.Presenter;

/**
 * Implements the click callback so that both listeners created in the constructor report back to
 * this object.
 */
public class ActivitySongListBindingImpl extends ActivitySongListBinding implements BindingClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots of the array that mapBindings fills, so songs_toolbar lands
        // at index 5, search_view at 6 and mess_view at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.songs_toolbar, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.mess_view, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Second RecyclerView, at index 4. executeBindings gives it the auxLayoutManager field and the
     * auxAdapter, viewModel and itemDecoration values.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Built with source id 1, which _internalCallbackOnClick sends to onBackClicked; mCallback2
     * carries id 2 for the search icon.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    // One dirty bit per variable, plus 0x100 for the bindings that depend on no variable
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and collects 8 views into an array indexed 0 to 7, then
     * hands it to the main constructor.
     */
    public ActivitySongListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes six array entries to the superclass in its constructor's order; indices 0 and 4
        // are kept here as mboundView0 and mboundView4.
        super(bindingComponent, root, 0
            , (com.cyrilio.piano.widget.SquareImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (com.cyrilio.piano.widget.SquareImageView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchIcon.setTag(null);
        this.songRecyclerView.setTag(null);
        // setRootTag attaches this binding to the root view, so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Overwrites the all-ones initial mask with 0x100 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and executeBindings use, so it sees any
        // bit set before a pass clears it.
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
                // Only 0x100 is set, not the variable bits. Every mask tested in executeBindings
                // includes 0x100, so this alone reruns all five blocks.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches a generated variable id to its typed setter and returns false for any other
        // id. A value of the wrong type fails its cast with ClassCastException. For example, id 59
        // goes to setViewModel and sets bit 0x10.
        boolean variableSet = true;
        if (65 == variableId) {
            setAuxViewModel((Presenter) variable);
        }
        else if (60 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (57 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (58 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (59 == variableId) {
            setViewModel((Presenter) variable);
        }
        else if (30 == variableId) {
            setAuxLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (64 == variableId) {
            setAuxAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (66 == variableId) {
            setActivity((com.cyrilio.piano.ui.songs.SongListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAuxViewModel(@androidx.annotation.Nullable Presenter AuxViewModel) {
        // Bit 0x1 is part of mask 0x141, which rebinds songRecyclerView together with the adapter
        // field.
        this.mAuxViewModel = AuxViewModel;
        // The lock keeps the OR from racing with executeBindings taking and zeroing the mask;
        // notifyPropertyChanged and requestRebind run outside it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // Id 60 stores into the auxLayoutManager field; bit 0x2 makes executeBindings apply it to
        // mboundView4.
        this.auxLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Id 57 stores into the auxAdapter field; bit 0x4 is in mask 0x11c for mboundView4.
        this.auxAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        // Bit 0x8 is in mask 0x11c, so a new decoration rebinds mboundView4 with the current
        // adapter and viewModel as well.
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable Presenter ViewModel) {
        // Bit 0x10 also falls under mask 0x11c for mboundView4.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setAuxLayoutManager(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager AuxLayoutManager) {
        // Id 30 stores into the layoutManager field; bit 0x20 makes songRecyclerView receive it.
        this.layoutManager = AuxLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAuxAdapter(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.Adapter AuxAdapter) {
        // Id 64 stores into the adapter field; bit 0x40 is in mask 0x141 for songRecyclerView.
        this.adapter = AuxAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setActivity(@androidx.annotation.Nullable com.cyrilio.piano.ui.songs.SongListActivity Activity) {
        // Bit 0x80 appears in no mask of executeBindings; the activity is only read when a click
        // arrives.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and zeroes the field in one locked step, so a setter that runs
        // during this pass marks a bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field into a local so every block below uses one value, even if a setter
        // runs meanwhile.
        Presenter auxViewModel = this.mAuxViewModel;
        androidx.recyclerview.widget.RecyclerView.LayoutManager auxLayoutManager = this.auxLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter auxAdapter = this.auxAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        Presenter viewModel = this.viewModel;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;

        // Only invalidateAll sets 0x100, so the click listeners are attached on the first pass and
        // after each full invalidate.
        if ((dirtyFlags & 0x100L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.searchIcon.setOnClickListener(mCallback2);
        }
        // Mask 0x102 reruns when the auxLayoutManager field (bit 0x2) changes or on a full pass.
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView4.setLayoutManager(auxLayoutManager);
        }
        // Mask 0x11c = 0x100 | 0x10 | 0x8 | 0x4. A change to viewModel, itemDecoration or
        // auxAdapter rebinds mboundView4 with all three current values, passing null in the fourth
        // slot.
        if ((dirtyFlags & 0x11cL) != 0) {
            RecyclerViewBindingAdapter.bind(this.mboundView4, auxAdapter, viewModel, null, itemDecoration);
        }
        // Mask 0x120 covers the layoutManager field (bit 0x20) plus a full pass.
        if ((dirtyFlags & 0x120L) != 0) {
            this.songRecyclerView.setLayoutManager(layoutManager);
        }
        // Mask 0x141 = 0x100 | 0x40 | 0x1. A change to the adapter field or auxViewModel rebinds
        // songRecyclerView, with null for the last two arguments.
        if ((dirtyFlags & 0x141L) != 0) {
            RecyclerViewBindingAdapter.bind(this.songRecyclerView, adapter, auxViewModel, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls onBackClicked and 2 calls onSearchClicked. Any other id, or a null
        // activity, does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseNetworkCheckingActivity activity = this.activity;
                // The activity is optional; while it is unset the click is dropped.
                if ((activity) != (null)) {
                    activity.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cyrilio.piano.ui.songs.SongListActivity activity = this.activity;
                if ((activity) != (null)) {
                    activity.onSearchClicked();
                }
                break;
            }
        }
    }
}
