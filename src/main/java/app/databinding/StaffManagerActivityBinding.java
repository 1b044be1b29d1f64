/*
 * Binds the staff manager screen: a back image, a RecyclerView of staffs and a request status
 * view, plus four views found by id and handed to the superclass. Each setter stores a value,
 * marks one bit and schedules a rebind. executeBindings takes and clears the mask, then rebinds
 * the list when any list input changed and the status view when the load state changed. The
 * full-pass bit 0x40 also installs the back listener, which calls handleBackClick on the activity
 * if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingadapter.PermissionHelper;
import bindingadapter.StatusViewBindingAdapter;
import app.click.IndexedClickListener;
import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;
import app.state.LoadState;

import com.cyrilio.piano.ui.staffmanager.StaffManagerActivity;
import com.mera.piano.R;

public class StaffManagerActivityBinding extends StaffManagerBinding
        implements IndexedClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 7 are found by id and passed to the superclass in the order 5, 6, 4, 7.
        sViewsWithIds.put(R.id.staff_bar, 4);
        sViewsWithIds.put(R.id.print_staff, 5);
        sViewsWithIds.put(R.id.share_staff, 6);
        sViewsWithIds.put(R.id.staffs_container, 7);
    }
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets just 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.cyrilio.piano.widget.SquareImageView mboundView1;
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    public final com.kk.android.comvvmhelper.widget.RequestStatusView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public StaffManagerActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public StaffManagerActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrilio.piano.widget.SquareImageView) bindings[5]
            , (com.cyrilio.piano.widget.SquareImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyrilio.piano.widget.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.kk.android.comvvmhelper.widget.RequestStatusView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Invalidate All
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and reset happen under one lock, so a setter racing this pass re-marks its bit
        // instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        LoadState decoration = mDecoration;
        ItemClickListener helper = mHelper;
        // The local named layoutManager holds mItemDecoration, and decoration holds mDecoration,
        // the LoadState.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration layoutManager = mItemDecoration;
        ItemLongClickListener presenter = mPresenter;
        // 0x75 is decoration (0x1), adapter (0x4), item click (0x10), long click (0x20) and full
        // pass (0x40); 0x42 is load state (0x2) or full pass. The activity bit 0x8 is in neither,
        // as the activity is read only on tap.
        long decoration1 = dirtyFlags & 0x75;
        long decoration2 = dirtyFlags & 0x42;

        if ((dirtyFlags & 0x40) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((decoration1) != 0) {
            // All list inputs go in one call, so a change to any one of them re-applies the others
            // too.
            PermissionHelper.bindRecyclerView(this.mboundView2, adapter, helper, presenter, layoutManager);
        }
        if ((decoration2) != 0) {
            // Only the load state is passed; every other argument is null.
            StatusViewBindingAdapter.bindRequestStatus(this.mboundView3, decoration, null, null, null, null, null,
                    null, null, null, null, null);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // Read when the back image is tapped; with no activity set the tap does nothing.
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
                // Replaces any pending bits, which loses nothing, since 0x40 is inside both masks
                // and the listener test.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLoadState(LoadState Decoration) {
        // mDecoration holds the LoadState and reaches only the status view, through mask 0x42.
        mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(ItemClickListener Helper) {
        mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(androidx.recyclerview.widget.RecyclerView.ItemDecoration LayoutManager) {
        // The parameter named LayoutManager carries the item decoration, stored in mItemDecoration
        // under bit 0x1.
        mItemDecoration = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setOnItemLongClick(ItemLongClickListener Presenter) {
        mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setActivity(StaffManagerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

}
