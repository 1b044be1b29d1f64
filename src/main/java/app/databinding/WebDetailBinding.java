/*
 * Concrete binding for the web detail screen: it pulls six views from the root, wires a
 * back-button click listener and binds the title string into titleText. setTitle and setActivity
 * each set one dirty bit and request a rebind. executeBindings snapshots and clears the bits,
 * attaches the listener on the first pass and sets the text when the title bit or first-pass bit
 * is present. A back click goes to whichever activity is set when it arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.cyrilio.piano.ui.WebDetailActivity;
import com.cyrilio.piano.widget.SquareImageView;
import com.mera.piano.R;

import app.click.IndexedClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WebDetailBinding extends AbstractWebDetailBinding implements IndexedClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The web view, loading bar and retry text have ids but no expressions and fill slots 3, 4 and
     * 5; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
        sViewsWithIds.put(R.id.retry_button, 5);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootView;
    public WebDetailBinding(DataBindingComponent _all, View root) {
        this(_all, root, ViewDataBinding.mapBindings(_all, root, 6, sIncludes, sViewsWithIds));
    }

    public WebDetailBinding(DataBindingComponent _all, View root, Object[] bindingComponents) {
        super(_all, root, 0
            , (SquareImageView) bindingComponents[2]
            , (ProgressBar) bindingComponents[4]
            , (TextView) bindingComponents[5]
            , (TextView) bindingComponents[1]
            , (WebView) bindingComponents[3]
            );
        this.backButton.setTag(null);
        this.rootView = (ConstraintLayout) bindingComponents[0];
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the initial-bind bit; both masks in executeBindings include it, so it
                // redoes the listener and the title.
                mDirtyFlags = 0x4L;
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setActivity(WebDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is tested by no mask, so this only schedules an empty pass; onItemClick
            // reads mActivity lazily.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setTitle during the pass sets a fresh
            // bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback);
        }
        // 0x5 is 0x4 | 0x1: for example, setTitle("Help") alone leaves 0x1, and 0x1 & 0x5 is
        // nonzero, so the text is updated, while 0x1 & 0x4 is zero, so the listener is not
        // reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // Listener Stub Implementations
    public final View.OnClickListener mCallback;
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        BaseNetworkCheckingActivity activity = this.mActivity;
        // Without an activity, the click is dropped.
        boolean ActivityJavaLangObjectNull = (activity) != (null);
        if (ActivityJavaLangObjectNull) {
            activity.handleBackClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
