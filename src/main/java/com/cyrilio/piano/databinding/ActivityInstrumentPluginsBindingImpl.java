/*
 * Binds the instrument plugins screen layout to its variables. An adapter, presenter, layout
 * manager and item decoration feed the pluginList RecyclerView, and the activity receives
 * back-button clicks. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock and updates
 * only the views tied to the bits that were set. Clicks reach handleClick through the
 * BindingClickListener built in the constructor, which reads mActivity at the moment of the click.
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
import com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity;
import com.cyrilio.piano.widget.SquareImageView;
import com.mera.piano.R;

import bindings.RecyclerViewBindings;

import presenter.Presenter;

public class ActivityInstrumentPluginsBindingImpl extends ActivityInstrumentPluginsBinding implements BindingClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the view with id plugin_toolbar is looked up by id; mapBindings puts it in slot 3
        // of the bindings array, and the constructor passes it on as the title TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plugin_toolbar, 3);
    }

    /**
     * Bit set of pending changes: 0x1 adapter, 0x2 presenter, 0x4 activity, 0x8 layout manager,
     * 0x10 item decoration, 0x20 full rebind. It starts as all ones, but the constructor's call to
     * invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    @NonNull
    public final SquareImageView backButton;
    @Nullable
    public final View.OnClickListener backClickListener;

    public ActivityInstrumentPluginsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array mapBindings fills, slots 0 to 3, which the other
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityInstrumentPluginsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (TextView)bindings[3]);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared once each view has been taken from the bindings array.
        rootConstraintLayout.setTag(null);
        this.backButton = (SquareImageView) bindings[1];
        backButton.setTag(null);
        pluginList.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads mActivity when the click happens, so an activity set after binding is used without a
     * rebind; with no activity set, the click does nothing.
     */
    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {
        BaseNetworkCheckingActivity baseNetworkCheckingActivity = mActivity;
        boolean baseNetworkCheckingActivityJavaLangObjectNull = false;

        baseNetworkCheckingActivityJavaLangObjectNull = (baseNetworkCheckingActivity) != (null);
        if (baseNetworkCheckingActivityJavaLangObjectNull) {
            baseNetworkCheckingActivity.onBackClick();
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
            // Assigns rather than ORs: 0x20 alone passes every mask tested in executeBindings
            // (0x20, 0x28, 0x33), so the next pass binds all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave every field unchanged and return false, so the caller can tell whether
        // this layout declares the variable.
        if (46 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (47 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (48 == variableId) {
            setActivity((InstrumentPluginsActivity) variable);
        }
        else if (30 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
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
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new adapter; every setter below keeps the same order.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings; the activity is only read inside
     * handleClick.
     */
    @Override
    public void setActivity(@Nullable InstrumentPluginsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs after this point sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter androidxRecyclerviewWidgetRecyclerViewAdapterAdapter = mAdapter;
        Presenter presenter = mPresenter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager androidxRecyclerviewWidgetRecyclerViewLayoutManagerLayoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration androidxRecyclerviewWidgetRecyclerViewItemDecorationItemDecoration = mItemDecoration;

        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        // 0x28 rebinds the layout manager when it changed or on a full rebind. Example: after
        // setLayoutManager alone, dirtyFlags is 0x8; 0x8 & 0x28 is nonzero, while 0x8 & 0x33 is
        // zero, so bindRecyclerView is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
                this.pluginList.setLayoutManager(androidxRecyclerviewWidgetRecyclerViewLayoutManagerLayoutManager);
        }
        // 0x33 covers adapter, presenter and item decoration plus the full-rebind bit; a change to
        // any one of them passes all three again, because the helper takes them in a single call.
        if ((dirtyFlags & 0x33L) != 0) {
            RecyclerViewBindings.bindRecyclerView(this.pluginList, androidxRecyclerviewWidgetRecyclerViewAdapterAdapter, presenter, null, androidxRecyclerviewWidgetRecyclerViewItemDecorationItemDecoration);
        }
    }
}
