/*
 * Concrete binding for the about layout. It resolves views from the inflated root into an indexed
 * array, attaches one click listener to the square image, and forwards clicks to the bound
 * activity's checkNetwork. dirtyFlags tracks pending work: 0x1 means the activity changed and 0x2
 * means a full invalidation. executeBindings only acts on 0x2, by setting the listener. The click
 * handler reads mActivity each time, so a new activity takes effect without any view update.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.cyrilio.piano.ui.about.AboutActivity;
import com.cyrilio.piano.widget.SquareImageView;
import com.mera.piano.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements BindingClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SquareImageView squareImage;
    // callback
    @Nullable
    public final View.OnClickListener callback;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to array indexes 2, 3 and 4; indexes 0 and 1 are not in this table, and the
        // constructor reads them as the root layout and the square image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_toolbar, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.icp, 4);
    }

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering indexes 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order (toolbar, icp, logo), which is why the
        // indexes read 2, 4, 3.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.squareImage = (SquareImageView) bindings[1];
        this.squareImage.setTag(null);
        setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        // Sets flag 0x2 so the first binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings does not act
            // on 0x1 anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 alone.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((AboutActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AboutActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Marks 0x1 only, so the following rebind leaves the views unchanged.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a flag set by another thread during this
        // pass waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // True after invalidateAll; after a setActivity call alone this pass changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.squareImage.setOnClickListener(callback);
        }
    }

    // callback impls
    @Override
    public final void onClickCallback(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseNetworkCheckingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // The local copy of mActivity keeps a concurrent setActivity(null) from landing between
        // the check and the call; with no activity bound, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.checkNetwork();
        }
    }
}
