/*
 * Binds the single free-play screen: a root LinearLayout holding the free-play toolbar and one
 * piano, both as included bindings. Each of the six setters stores its value, raises its own bit
 * in mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits, forwards
 * each changed value to the toolbar, sets the toolbar's fixed properties only on a full rebind,
 * then runs the toolbar and piano bindings in that order.
 */
package com.cyrilio.piano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.mera.piano.R;

public class FreePlaySingleModeBindingImpl extends FreePlaySingleModeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The two layouts included under the root take slots 1 and 2 of the three-slot array,
        // toolbar first; no other views are looked up by id.
        sIncludes.setIncludes(0, 
            new String[] {"free_play_toolbar", "piano_view"},
            new int[] {1, 2},
            new int[] {com.mera.piano.R.layout.free_play_toolbar,
                com.mera.piano.R.layout.piano_view});
        sViewsWithIds = null;
    }
    // One bit per included binding and variable; 0x80 requests a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.cyrilio.piano.databinding.FreePlayToolbarBinding mboundView1;

    public FreePlaySingleModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FreePlaySingleModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, numbered 0 in onFieldChange; slot 2 becomes the superclass's
        // pianoViewBinding and slot 1 is kept here as the toolbar.
        super(bindingComponent, root, 1
            , (com.cyrilio.piano.databinding.PianoViewBinding) bindings[2]
            );
        setContainedBinding(this.pianoViewBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyrilio.piano.databinding.FreePlayToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so after this call every toolbar
                // block runs; for example 0x80 & 0x90 is non-zero even though the title bit 0x10
                // is clear.
                mDirtyFlags = 0x80L;
        }
        mboundView1.invalidateAll();
        pianoViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (pianoViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to its typed setter; a value of the wrong type throws ClassCastException,
        // and an unknown id changes nothing and returns false.
        if (54 == variableId) {
            setInstrument((BaseInstrumentActivity.PlayState) variable);
        }
        else if (61 == variableId) {
            setBackgroundDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (12 == variableId) {
            setActivity((com.cyrilio.piano.ui.freeplay.FreePlayModeActivity) variable);
        }
        else if (11 == variableId) {
            setTitleDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (23 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setSoundEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleDrawable(@Nullable android.graphics.drawable.Drawable TitleDrawable) {
        // Stored before bit 0x10 is raised under the lock, so a rebind that sees the bit also
        // reads this drawable.
        this.titleDrawable = TitleDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setInstrument(@Nullable BaseInstrumentActivity.PlayState Instrument) {
        this.instrument = Instrument;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setBackgroundDrawable(@Nullable android.graphics.drawable.Drawable BackgroundDrawable) {
        this.backgroundDrawable = BackgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.cyrilio.piano.ui.freeplay.FreePlayModeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Bit 0x20; executeBindings passes this value to the toolbar's setSoundEnabled, not its
        // setSelected, which gets false here.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSoundEnabled(@Nullable java.lang.Boolean SoundEnabled) {
        // Bit 0x40; the value reaches the toolbar through setHintVisible.
        this.soundEnabled = SoundEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the piano binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePianoView((com.cyrilio.piano.databinding.PianoViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePianoView(com.cyrilio.piano.databinding.PianoViewBinding PianoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        pianoViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a setter running during this pass
        // raises its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseInstrumentActivity.PlayState instrument = this.instrument;
        android.graphics.drawable.Drawable backgroundDrawable = this.backgroundDrawable;
        com.cyrilio.piano.ui.freeplay.FreePlayModeActivity activity = this.activity;
        android.graphics.drawable.Drawable titleDrawable = this.titleDrawable;
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean soundEnabled = this.soundEnabled;
        // Each mask is one variable bit plus 0x80: after setActivity alone the flags are 0x8, so
        // 0x8 & 0x88 pushes the activity while 0x8 & 0x90 = 0 skips the title.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView1.setTitleDrawable(titleDrawable);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView1.setActivity(activity);
        }
        // Runs only on a full rebind: the toolbar is marked not selected and given the single-row
        // highlight, loaded with the root view's context.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setSelected(false);
            this.mboundView1.setHighlightDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.actionbar_single_row));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView1.setSoundEnabled(selected);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView1.setHintVisible(soundEnabled);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView1.setInstrument(instrument);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView1.setBackgroundDrawable(backgroundDrawable);
        }
        // The toolbar runs after its properties are set above, so it applies them in this same
        // pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(pianoViewBinding);
    }
}
