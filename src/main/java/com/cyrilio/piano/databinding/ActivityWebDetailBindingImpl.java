/*
 * Binds a web-detail layout: the constructor resolves six views from the root, wires one click
 * listener to the image view and marks everything dirty. setUrl and setActivity store their value,
 * set a dirty bit and request a rebind. executeBindings later consumes those bits to put the URL
 * into the info text and to attach the listener. The activity is never pushed into a view; onClick
 * reads it when a click happens. Every read and write of the dirty flags is guarded by
 * synchronized(this), so bits set by setters on other threads are not lost during a binding pass.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mera.piano.R;

public class ActivityWebDetailBindingImpl extends ActivityWebDetailBinding implements BindingClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // OnClickListener for the image view
    @Nullable
    public final android.view.View.OnClickListener mCallbackListener1;
    /**
     * Bit 0x1 means the URL changed, 0x2 the activity and 0x4 a full rebind; the -1L start keeps
     * hasPendingBindings true until invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the ids of views that are located by id to slots 3 to 5 of the six-slot array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
        sViewsWithIds.put(R.id.retry_button, 5);
    }

    public ActivityWebDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityWebDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cyrilio.piano.widget.SquareImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.webkit.WebView) bindings[3]
        );
        this.imageView.setTag(null);
        // Slot 0 of the bindings array is the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackListener1 = new BindingClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings both attaches the listener and sets the text.
        invalidateAll();
    }

    /**
     * Reads mActivity at click time, so a click before setActivity, or after it was set to null,
     * does nothing; the callback id is not checked because only one listener exists.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // activity
        com.cyrilio.piano.base.BaseNetworkCheckingActivity activity = mActivity;
        // activity != null
        boolean activityNotNull = (activity) != (null);
        if (activityNotNull) {
            activity.onIconClicked();
        }
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.cyrilio.piano.ui.WebDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set by a setter while this pass
        // runs survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // url
        java.lang.String Url = mUrl;

        // Only invalidateAll sets 0x4, so the listener is attached once per full rebind and not on
        // every URL change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallbackListener1);
        }
        // Mask 0x5 covers a URL change (0x1) or a full rebind (0x4); for example, flags of 0x2
        // from setActivity alone skip this and leave the text as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, Url);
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
        synchronized (this) {
            // Assigns rather than ORs: 0x4 stands for all bindings because every check in
            // executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (79 == variableId) {
            setUrl((String) variable);
        } else if (78 == variableId) {
            setActivity((com.cyrilio.piano.ui.WebDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count given to the
        // superclass.
        return false;
    }
}
