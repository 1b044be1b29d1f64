/*
 * Concrete splash screen binding with no bindable variables: the constructor pulls six views from
 * the root, passes five to the abstract base and keeps the root itself, then marks one dirty bit.
 * executeBindings only clears that bit, since there are no expressions or listeners to apply, so
 * hasPendingBindings goes false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public class SplashBinding extends AbstractSplashBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five child views are reached by id alone and fill slots 1 to 5; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splash_container, 1);
        sViewsWithIds.put(R.id.skip_view, 2);
        sViewsWithIds.put(R.id.splash_bottom, 3);
        sViewsWithIds.put(R.id.app_logo, 4);
        sViewsWithIds.put(R.id.app_name, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootView;

    public SplashBinding(DataBindingComponent _all, View root) {
        this(_all, root, ViewDataBinding.mapBindings(_all, root, 6, sIncludes, sViewsWithIds));
    }

    public SplashBinding(DataBindingComponent _all, View root, Object[] bindingComponents) {
        super(_all, root, 0
            , (ImageView) bindingComponents[4]
            , (TextView) bindingComponents[5]
            , (TextView) bindingComponents[2]
            , (RelativeLayout) bindingComponents[3]
            , (FrameLayout) bindingComponents[1]
            );
        this.rootView = (ConstraintLayout) bindingComponents[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag; it exists so the first pass runs and clears the pending
                // state.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // Nothing is read from the flags; the lock makes the clear visible to hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
