/*
 * Binds the two-piano free-play screen: the setters store values, mark bits in mDirtyFlags and
 * request a rebind, and executeBindings forwards the changed values to the included toolbar
 * binding mboundView0. It then runs the toolbar and both piano bindings. Nothing here handles
 * clicks; toolbar behaviour comes through setActivity on mboundView0.
 */
package com.cyrilio.piano.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.mera.piano.R;

public class FreePlayDoubleModeBindingImpl extends FreePlayDoubleModeBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final FreePlayToolbarBinding
            mboundView0;
    /**
     * Bits: 1 and 2 piano changes, 4 topDrawable, 8 pianoListener, 16 bottomDrawable, 32 activity,
     * 64 leftPanelVisible, 128 rightPanelVisible, 256 full refresh.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView1;

    static {
        // Four slots: slot 0 is the root, which includes the toolbar into slot 1 and two piano
        // layouts into slots 2 and 3. No views are looked up by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{
                        "free_play_toolbar", "piano_view", "piano_view"}, new int[]{
                        1, 2, 3}, new int[]{
                        R.layout.free_play_toolbar, R.layout.piano_view, R.layout.piano_view});
        sViewsWithIds = null;
    }

    public FreePlayDoubleModeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public FreePlayDoubleModeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3 becomes piano and slot 2 becomes bottom. The 2 means two observed local fields,
        // matching the two cases in onFieldChange.
        super(dataBindingComponent, view, 2, (PianoViewBinding) objArr[3], (PianoViewBinding) objArr[2]);
        setContainedBinding(this.piano);
        FreePlayToolbarBinding freePlayToolbarBinding = (FreePlayToolbarBinding) objArr[1];
        this.mboundView0 = freePlayToolbarBinding;
        setContainedBinding(freePlayToolbarBinding);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        setContainedBinding(this.bottom);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three included bindings also counts as pending for this one.
        if (this.mboundView0.hasPendingBindings() || this.bottom.hasPendingBindings() || this.piano.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-refresh bit only, then cascades the refresh to all three included
            // bindings.
            this.mDirtyFlags = 256;
        }
        this.mboundView0.invalidateAll();
        this.bottom.invalidateAll();
        this.piano.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 marks bit 1 and field 1 marks bit 2. Any other field id returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onBottomPianoChanged((PianoViewBinding) obj, i2);
        }
        return onTopPianoChanged((PianoViewBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.bottom.setLifecycleOwner(lifecycleOwner);
        this.piano.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.cyrilio.piano.databinding.FreePlayDoubleModeBinding
    public void setActivity(@Nullable FreePlayModeActivity freePlayModeActivity) {
        this.activity = freePlayModeActivity;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayDoubleModeBinding
    public void setLeftPanelVisible(@Nullable Boolean bool) {
        this.leftPanelVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayDoubleModeBinding
    public void setPianoListener(@Nullable BaseInstrumentActivity.PlayState playState) {
        this.pianoListener = playState;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayDoubleModeBinding
    public void setRightPanelVisible(@Nullable Boolean bool) {
        this.rightPanelVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayDoubleModeBinding
    public void setTopDrawable(@Nullable Drawable drawable) {
        this.topDrawable = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Only change id 0 counts. It sets bit 2 and reports true.
     */
    public final boolean onBottomPianoChanged(PianoViewBinding pianoViewBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // com.cyrilio.piano.databinding.FreePlayDoubleModeBinding
    public void setBottomDrawable(@Nullable Drawable drawable) {
        this.bottomDrawable = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public final boolean onTopPianoChanged(PianoViewBinding pianoViewBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Snapshot and clear happen together under the lock, so a concurrent setter's bit lands in
        // the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = this.topDrawable;
        BaseInstrumentActivity.PlayState playState = this.pianoListener;
        Drawable drawable2 = this.bottomDrawable;
        FreePlayModeActivity freePlayModeActivity = this.activity;
        Boolean bool = this.leftPanelVisible;
        Boolean bool2 = this.rightPanelVisible;
        // Each mask pairs the full-refresh bit 256 with one field bit. For example, 264 is 256|8
        // for pianoListener and 384 is 256|128 for rightPanelVisible. Bits 1 and 2 are cleared
        // here without driving any step of their own.
        long j2 = 264 & j;
        long j3 = 272 & j;
        long j4 = 288 & j;
        long j5 = 320 & j;
        long j6 = 384 & j;
        if ((260 & j) != 0) {
            this.mboundView0.setTitleDrawable(drawable);
        }
        if (j4 != 0) {
            this.mboundView0.setActivity(freePlayModeActivity);
        }
        // Only on a full refresh: fixed selected state and the double-row background for the
        // toolbar.
        if ((j & 256) != 0) {
            this.mboundView0.setSelected(Boolean.TRUE);
            this.mboundView0.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.actionbar_double_row));
        }
        // leftPanelVisible feeds setSoundEnabled and rightPanelVisible feeds setHintVisible on the
        // toolbar.
        if (j5 != 0) {
            this.mboundView0.setSoundEnabled(bool);
        }
        if (j6 != 0) {
            this.mboundView0.setHintVisible(bool2);
        }
        if (j2 != 0) {
            this.mboundView0.setInstrument(playState);
        }
        if (j3 != 0) {
            this.mboundView0.setHighlightDrawable(drawable2);
        }
        // Run after the toolbar values are set, so the included bindings apply them in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
        ViewDataBinding.executeBindingsOn(this.bottom);
        ViewDataBinding.executeBindingsOn(this.piano);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Dispatches by property id to the typed setter. An unknown id returns false. A mistyped
        // value fails at the cast.
        if (11 == i) {
            setTopDrawable((Drawable) obj);
        } else if (54 == i) {
            setPianoListener((BaseInstrumentActivity.PlayState) obj);
        } else if (61 == i) {
            setBottomDrawable((Drawable) obj);
        } else if (12 == i) {
            setActivity((FreePlayModeActivity) obj);
        } else if (23 == i) {
            setLeftPanelVisible((Boolean) obj);
        } else if (25 != i) {
            return false;
        } else {
            setRightPanelVisible((Boolean) obj);
        }
        return true;
    }
}
