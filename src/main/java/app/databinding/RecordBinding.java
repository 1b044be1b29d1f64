/*
 * Concrete binding for the record files manager screen: it pulls five views from the root, wires
 * one indexed click listener to the back button and marks the initial bind dirty. setActivity only
 * records the activity and a dirty bit, and executeBindings does nothing but attach the listener
 * on the first pass. A back click is forwarded to whatever activity is set when it happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity;
import com.cyrilio.piano.widget.SquareImageView;
import com.mera.piano.R;

import app.click.IndexedClickListener;

public class RecordBinding extends RecordActivityBindingBase implements IndexedClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar, tabs and pager carry ids only and fill slots 2, 3 and 4; slot 0 is the root and
     * slot 1 the back button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.record_toolbar, 2);
        sViewsWithIds.put(R.id.record_tabs, 3);
        sViewsWithIds.put(R.id.record_pages, 4);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootView;
    public final SquareImageView backButton;

    public RecordBinding(DataBindingComponent _all, View root) {
        this(_all, root, ViewDataBinding.mapBindings(_all, root, 5, sIncludes, sViewsWithIds));
    }

    public RecordBinding(DataBindingComponent _all, View root, Object[] bindingComponents) {
        super(_all, root, 0
            , (ViewPager2) bindingComponents[4]
            , (TabLayout) bindingComponents[3]
            , (TextView) bindingComponents[2]
            );
        this.rootView = (ConstraintLayout) bindingComponents[0];
        this.rootView.setTag(null);
        this.backButton = (SquareImageView) bindingComponents[1];
        this.backButton.setTag(null);
        setRootTag(root);
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the initial-bind bit and the only one executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setActivity(RecordFilesManagerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 triggers a rebind pass that changes no view, as the activity is read lazily
            // in onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setActivity is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass only, unless invalidateAll is called again, so the listener is
        // attached once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    public final View.OnClickListener mCallback;
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // With no activity set, the click is ignored.
        BaseNetworkCheckingActivity activity = this.mActivity;
        boolean ActivityJavaLangObjectNull = (activity) != (null);
        if (ActivityJavaLangObjectNull) {
            activity.handleBackClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
