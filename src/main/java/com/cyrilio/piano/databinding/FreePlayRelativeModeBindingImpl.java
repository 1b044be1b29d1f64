/*
 * Binds the relative free-play screen: a root LinearLayout holding a reversed piano, the free-play
 * toolbar and a normal piano, each as an included binding. Each of the six variable setters stores
 * its value in a superclass field, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, forwards each changed value to
 * the toolbar, and finally runs all three included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach all three children.
 */
package com.cyrilio.piano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.mera.piano.R;

public class FreePlayRelativeModeBindingImpl extends FreePlayRelativeModeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 makes the root the parent of the includes, and the three arrays are parallel:
        // piano_view_reversed fills slot 1, free_play_toolbar slot 2 and piano_view slot 3, with
        // slot 0 being the root itself.
        sIncludes.setIncludes(0, 
            new String[] {"piano_view_reversed", "free_play_toolbar", "piano_view"},
            new int[] {1, 2, 3},
            new int[] {com.mera.piano.R.layout.piano_view_reversed, com.mera.piano.R.layout.free_play_toolbar,
                com.mera.piano.R.layout.piano_view});
        sViewsWithIds = null;
    }
    // One bit per included binding and variable; 0x100 requests a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.cyrilio.piano.databinding.FreePlayToolbarBinding mboundView1;

    public FreePlayRelativeModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a four-element array in the slot order declared
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FreePlayRelativeModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 sizes the local fields that onFieldChange numbers 0 and 1; slots 3 and 1
        // go to the superclass, which exposes them as piano and bottom.
        super(bindingComponent, root, 2
            , (com.cyrilio.piano.databinding.PianoViewBinding) bindings[3]
            , (com.cyrilio.piano.databinding.PianoViewReversedBinding) bindings[1]
            );
        setContainedBinding(this.piano);
        setContainedBinding(this.bottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyrilio.piano.databinding.FreePlayToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Ends with a full rebind, so the first pass pushes every toolbar property and the
        // constant highlight.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x100 is in every mask
                // executeBindings tests; for example 0x100 & 0x104 is non-zero, so the title is
                // pushed even with its own bit 0x4 clear.
                mDirtyFlags = 0x100L;
        }
        bottom.invalidateAll();
        mboundView1.invalidateAll();
        piano.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (piano.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to its typed setter; a value of the wrong type throws ClassCastException,
        // null passes through and clears the property, and an unknown id changes nothing and
        // returns false.
        if (11 == variableId) {
            setTopDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (54 == variableId) {
            setPianoListener((BaseInstrumentActivity.PlayState) variable);
        }
        else if (61 == variableId) {
            setBottomDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (12 == variableId) {
            setActivity((com.cyrilio.piano.ui.freeplay.FreePlayModeActivity) variable);
        }
        else if (23 == variableId) {
            setLeftPanelVisible((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setRightPanelVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopDrawable(@Nullable android.graphics.drawable.Drawable TopDrawable) {
        // The value is stored before bit 0x4 is raised under the lock, so an executeBindings that
        // sees the bit also reads this drawable.
        this.topDrawable = TopDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPianoListener(@Nullable BaseInstrumentActivity.PlayState PianoListener) {
        this.pianoListener = PianoListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setBottomDrawable(@Nullable android.graphics.drawable.Drawable BottomDrawable) {
        this.bottomDrawable = BottomDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.cyrilio.piano.ui.freeplay.FreePlayModeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLeftPanelVisible(@Nullable java.lang.Boolean LeftPanelVisible) {
        // Bit 0x40; executeBindings hands this value to the toolbar's setSoundEnabled.
        this.leftPanelVisible = LeftPanelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setRightPanelVisible(@Nullable java.lang.Boolean RightPanelVisible) {
        // Bit 0x80; executeBindings hands this value to the toolbar's setHintVisible.
        this.rightPanelVisible = RightPanelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePianoViewReversed((com.cyrilio.piano.databinding.PianoViewReversedBinding) object, fieldId);
            case 1 :
                return onChangePianoView((com.cyrilio.piano.databinding.PianoViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePianoViewReversed(com.cyrilio.piano.databinding.PianoViewReversedBinding PianoViewReversed, int fieldId) {
        // Only field id 0 marks this binding dirty, with bit 0x1, and returns true to report the
        // change; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePianoView(com.cyrilio.piano.databinding.PianoViewBinding PianoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        piano.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass raises its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable topDrawable = this.topDrawable;
        BaseInstrumentActivity.PlayState pianoListener = this.pianoListener;
        android.graphics.drawable.Drawable bottomDrawable = this.bottomDrawable;
        com.cyrilio.piano.ui.freeplay.FreePlayModeActivity activity = this.activity;
        java.lang.Boolean leftPanelVisible = this.leftPanelVisible;
        java.lang.Boolean rightPanelVisible = this.rightPanelVisible;
        // Each mask pairs one variable bit with 0x100: after setTopDrawable alone the flags are
        // 0x4, so 0x4 & 0x104 pushes the title while 0x4 & 0x120 = 0 skips the activity.
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView1.setTitleDrawable(topDrawable);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView1.setActivity(activity);
        }
        // Runs only on a full rebind: the toolbar is always marked selected here and given the
        // relative-row highlight, loaded through AppCompatResources with the root view's context.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setSelected(true);
            this.mboundView1.setHighlightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.actionbar_relative_row));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView1.setSoundEnabled(leftPanelVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView1.setHintVisible(rightPanelVisible);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView1.setInstrument(pianoListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView1.setBackgroundDrawable(bottomDrawable);
        }
        // The included bindings run after the toolbar properties are set above, so the toolbar
        // applies those values in this same pass.
        executeBindingsOn(bottom);
        executeBindingsOn(mboundView1);
        executeBindingsOn(piano);
    }
}
