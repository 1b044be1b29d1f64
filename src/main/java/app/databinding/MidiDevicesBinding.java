/*
 * Concrete binding for the MIDI devices screen: the constructor pulls six views out of the
 * inflated root, wires two indexed click listeners and marks the initial bind dirty. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the bits and touches only the views whose inputs
 * changed. Back-button and empty-view clicks come back through onItemClick as index 1 or 2 and go
 * to the activity current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

import app.click.IndexedClickListener;
import app.state.LoadState;

import binding.RecyclerViewBindingAdapter;
import binding.StatusViewBindingAdapter;

public class MidiDevicesBinding extends MidiDevicesActivityBindingBase implements IndexedClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions; the toolbar maps to slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.device_toolbar, 5);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to the single
     * initial-bind bit 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootView;
    public final SquareImageView backButton;
    public final RequestStatusView statusView;
    // OnClickListener
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public MidiDevicesBinding(DataBindingComponent _all, View root) {
        // The array has six slots: the root at index 0, the back button, device list, empty view
        // and status view at 1 to 4, and the toolbar at 5.
        this(_all, root, ViewDataBinding.mapBindings(_all, root, 6, sIncludes, sViewsWithIds));
    }

    public MidiDevicesBinding(DataBindingComponent _all, View root, Object[] bindingComponents) {
        super(_all, root, 0
            , (CenterDrawableTextView) bindingComponents[3]
            , (RecyclerView) bindingComponents[2]
            , (TextView) bindingComponents[5]
            );
        emptyView.setTag(null);
        deviceList.setTag(null);
        this.rootView = (ConstraintLayout) bindingComponents[0];
        this.rootView.setTag(null);
        this.backButton = (SquareImageView) bindingComponents[1];
        this.backButton.setTag(null);
        this.statusView = (RequestStatusView) bindingComponents[4];
        this.statusView.setTag(null);
        setRootTag(root);
        // Each listener carries its index, so the shared onItemClick can tell the back button (1)
        // from the empty view (2).
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting just 0x10 is enough to redo everything, because every mask tested in
        // executeBindings includes 0x10.
        synchronized (this) {
                mDirtyFlags = 0x10L;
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
    public void setActivity(MidiDevicesActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit drives no view update in executeBindings, since onItemClick reads
            // mActivity only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDecoration(LoadState LoadState) {
        this.mLoadState = LoadState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running meanwhile either lands in
        // this snapshot or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadState loadState = this.mLoadState;
        RecyclerView.ItemDecoration decoration = this.mDecoration;
        RecyclerView.Adapter adapter = this.mAdapter;
        if ((dirtyFlags & 0x10L) != 0) {
            this.emptyView.setOnClickListener(mCallback2);
            this.backButton.setOnClickListener(mCallback1);
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so the list is rebound on the first pass or when the adapter
        // or item decoration changes; for example, after setAdapter alone the snapshot is 0x8, and
        // 0x8 & 0x1a is nonzero.
        if ((dirtyFlags & 0x1aL) != 0) {
            RecyclerViewBindingAdapter.bindRecyclerView(this.deviceList, adapter, null, null, decoration);
        }
        // 0x11 covers the first pass and load-state changes; a lone setItemDecoration (0x2) leaves
        // the status view alone.
        if ((dirtyFlags & 0x11L) != 0) {
            StatusViewBindingAdapter.bindStatusView(this.statusView, loadState, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                BaseNetworkCheckingActivity activity = this.mActivity;
                // A null activity, as before setActivity is called, turns the click into a no-op.
                boolean ActivityJavaLangObjectNull = (activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    activity.handleBackClick();
                }
                break;
            }
            case 2: {
                MidiDevicesActivity activity = this.mActivity;
                boolean ActivityJavaLangObjectNull = (activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    activity.showDeviceHelper();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): loadState
        flag 1 (0x2L): decoration
        flag 2 (0x4L): activity
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
