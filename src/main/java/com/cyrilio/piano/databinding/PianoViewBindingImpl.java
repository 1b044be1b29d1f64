/*
 * Binds the piano view layout. It has no variables, so its only job is to capture eight views and
 * track one dirty bit. The constructor maps the views, hands them to PianoViewBinding and calls
 * invalidateAll. executeBindings then just clears the flag, so hasPendingBindings turns false
 * after one pass.
 */
package com.cyrilio.piano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallaza.core.piano.Navigator;
import com.dallaza.core.piano.OverviewBar;
import com.dallaza.core.piano.PianoLayout;
import com.mera.piano.R;

public class PianoViewBindingImpl extends PianoViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps seven view resource ids to slots 1 through 7 so mapBindings can place those views.
        // Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.piano_navigator, 1);
        sViewsWithIds.put(R.id.arrow_to_start, 2);
        sViewsWithIds.put(R.id.arrow_to_preview, 3);
        sViewsWithIds.put(R.id.piano_overview, 4);
        sViewsWithIds.put(R.id.arrow_to_next, 5);
        sViewsWithIds.put(R.id.arrow_to_end, 6);
        sViewsWithIds.put(R.id.keyboards_divider, 7);
    }

    public PianoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PianoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the id table above. For example, slot 6 holds arrow_to_end and
        // becomes arrowToEnd, and slot 0, the root, becomes pianoLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (PianoLayout) bindings[0]
            , (Navigator) bindings[1]
            , (OverviewBar) bindings[4]
            );
        // Only the root PianoLayout has a tag cleared here. The other seven views are found
        // through the id table.
        this.pianoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to track beyond whether a pass
                // is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to the views. Clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
