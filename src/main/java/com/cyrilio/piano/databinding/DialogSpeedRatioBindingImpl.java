/*
 * Shows a speed-ratio string in the dialog's ratio TextView. setSpeedRatio stores the string, sets
 * bit 0x1 and schedules a rebind. executeBindings clears the flags under the lock and writes the
 * string through TextViewBindingAdapter.setText. The title label and the seek bar are only exposed
 * as view references and receive no bound values here.
 */
package com.cyrilio.piano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mera.piano.R;

public class DialogSpeedRatioBindingImpl extends DialogSpeedRatioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids place the title and the seek bar at slots 2 and 3 of the bindings array. Slot
        // 0 is the root layout and slot 1 the ratio text, found by its binding tag.
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.speed_ratio_seek, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;

    // pending rebind bits: one per variable plus one for a full rebind
    public long mDirtyFlags = -1L;
    public DialogSpeedRatioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogSpeedRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatSeekBar) bindings[3]
            );
        this.ratioTextView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 the speedRatio bit. Setting only 0x2 forces one
            // pass that sends the current text even if setSpeedRatio was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setSpeedRatio((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeedRatio(@Nullable String SpeedRatio) {
        this.speedRatio = SpeedRatio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String speedRatio = this.speedRatio;
        // 0x3 accepts either bit: a setter call gives 0x1 and invalidateAll gives 0x2, and both
        // redraw the text. With only two bits in use, this test passes whenever the flags are
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.ratioTextView, speedRatio);
        }
    }
}
