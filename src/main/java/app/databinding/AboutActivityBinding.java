/*
 * Binds the about screen's layout. The constructor maps the view tree into a five-slot array,
 * hands three views to AboutActivityBindingBase, keeps the root and a SquareImageView itself, and
 * calls invalidateAll. The next executeBindings pass attaches one click listener to that
 * SquareImageView. A click arrives at onItemClick, which forwards it to the activity stored by
 * setActivity. A long of dirty bits, guarded by this object's lock, records which work is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.IndexedClickListener;
import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.cyrilio.piano.ui.about.AboutActivity;
import com.cyrilio.piano.widget.SquareImageView;
import com.mera.piano.R;

public class AboutActivityBinding extends AboutActivityBindingBase implements IndexedClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views with these ids at slots 2, 3 and 4 of the array built by mapBindings; the
     * constructor passes exactly those three slots to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_toolbar, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.icp, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1, the only view that gets the click listener.
     */
    public final SquareImageView logoView;
    // listeners
    public final View.OnClickListener onClickListener;
    // property
    public long mDirtyFlags = -1L;

    public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the five-slot array (0 is the root, up to 4) that the second constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AboutActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[3]);
        
        // views
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the view so mapBindings could find it.
        this.rootLayout.setTag(null);
        this.logoView = (SquareImageView) bindings[1];
        this.logoView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // click listeners
        onClickListener = new IndexedClickListener(this, 1);

        // Sets the dirty bits to 0x2 and schedules the first pass, which is the pass that attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running meanwhile marks bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listener assign
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 from invalidateAll is present; setActivity's bit 0x1 does not
            // reach here, and onItemClick reads the activity at click time, so the listener need
            // not be reattached.
            logoView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll or setActivity call until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2, the bit
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(AboutActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules a pass, so several setters called in a row lead to a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The index is not checked because this class creates one listener, with index 1; with no
        // activity set, a click does nothing.
        BaseNetworkCheckingActivity activity = this.activity;
        boolean activityNonNull2 = (activity != null);
        if (activityNonNull2) {
            activity.handleBackClick();
        }
    }

}
