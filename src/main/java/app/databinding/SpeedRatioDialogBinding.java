/*
 * Concrete binding for the speed ratio dialog that binds one string to labelView and leaves the
 * title and seek bar unbound. setTitleText stores the text, marks bit 0x1 and requests a rebind.
 * executeBindings swaps the bits out under the lock and sets the label when bit 0x1 or the
 * full-rebind bit 0x2 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public class SpeedRatioDialogBinding extends SeekBarTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.speed_ratio_seek, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SpeedRatioDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SpeedRatioDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (AppCompatSeekBar) bindings[3]
        );
        this.labelView.setTag(null);
        // Slot 0, the root, is kept in this class rather than passed to the superclass, which
        // receives only slots 1 to 3.
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = this.titleText;
        // For example, after setTitleText alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the label is set; a pass with no pending bits leaves the label untouched.
        long dirtyFlagsLocal = dirtyFlags & 0x3L;

        if (dirtyFlagsLocal != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, titleText);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
}
