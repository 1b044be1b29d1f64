/*
 * Binds the instrument plugins screen: a back image, a toolbar view and a RecyclerView of plugins.
 * Setters store the list's layout manager, adapter, item decoration or animator, or the activity.
 * Each marks one bit and schedules a rebind, and executeBindings then reconfigures the list only
 * for the bits it finds set. The full-pass bit 0x20 also installs the back-image listener, whose
 * tap calls the activity's handleBackClick when an activity is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingadapter.PermissionHelper;
import app.click.IndexedClickListener;
import app.listener.ItemClickListener;

import com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity;
import com.mera.piano.R;

public class InstrumentPluginsActivityBinding extends PluginsBinding
        implements IndexedClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // plugin_toolbar is located by id into slot 3, which the constructor passes to the
        // superclass as a TextView.
        sViewsWithIds.put(R.id.plugin_toolbar, 3);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.cyrilio.piano.widget.SquareImageView mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback3;

    public InstrumentPluginsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InstrumentPluginsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyrilio.piano.widget.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pluginList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 1);
        // Invalidate All
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask together means a setter called mid-pass re-marks its bit for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        ItemClickListener pluginAdapter = mPluginAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = mItemAnimator;
        // 0x33 covers decoration (0x1), adapter (0x2), animator (0x10) and the full pass (0x20);
        // 0x28 covers the layout manager (0x8) and the full pass. The activity bit 0x4 is in
        // neither.
        long itemDecoration1 = dirtyFlags & 0x33;
        long itemDecoration2 = dirtyFlags & 0x28;

        if ((dirtyFlags & 0x20) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((itemDecoration2) != 0) {
            // Runs before bindRecyclerView in the same pass, so when both masks match, the list
            // already has its new layout manager when the adapter and the rest are applied.
            this.pluginList.setLayoutManager(layoutManager);
        }
        if ((itemDecoration1) != 0) {
            // Decoration, adapter and animator go in one call, so a change to any one of them
            // passes all current values again, together with the fixed null.
            PermissionHelper.bindRecyclerView(this.pluginList, itemDecoration, pluginAdapter, null, itemAnimator);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // Read at tap time, so with no activity set the tap does nothing.
        com.cyrilio.piano.base.BaseNetworkCheckingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.handleBackClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the mask; 0x20 is in both masks and in the listener test, so one full
                // pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setLayoutManager(androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setItemAnimator(androidx.recyclerview.widget.RecyclerView.ItemAnimator ItemAnimator) {
        this.mItemAnimator = ItemAnimator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setPluginAdapter(ItemClickListener PluginAdapter) {
        this.mPluginAdapter = PluginAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setActivity(InstrumentPluginsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

}
