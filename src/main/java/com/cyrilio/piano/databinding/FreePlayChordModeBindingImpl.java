/*
 * Binds the chord free-play screen: eight nullable values set through the setters each mark one
 * bit in mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits
 * and pushes only the changed values onto the views and into the included toolbar and piano
 * bindings. The sustain flag drives the toolbar-toggle icon, the visibility of mboundView2 and
 * scrolling of mboundView4. The chord flag drives the summon-toggle icon and the visibility of the
 * piano root. Clicks on the two toggles come back through onClick and are forwarded to the bound
 * FreePlayModeActivity, if one is set.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.cyrilio.piano.widget.CanScrollView;
import com.dallaza.core.chord.ChordPickerView;
import com.dallaza.core.chord.PianoChordLayout;
import com.mera.piano.R;

import adapter.CanScrollViewBindingAdapter;

/**
 * Also acts as the click callback: both toggle listeners created in the constructor call back into
 * onClick with their own id.
 */
public class FreePlayChordModeBindingImpl extends FreePlayChordModeBinding implements BindingClickListener.Callback {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final FreePlayToolbarBinding mboundView0;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    /**
     * Bit layout: 1 piano change, 2 chordModeIcon, 4 sustain, 8 arpeggio, 16 instrument, 32
     * freePlayIcon, 64 activity, 128 chord, 256 loop, 512 full refresh. The constructor's
     * invalidateAll replaces the initial -1 with just 512.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final CanScrollView mboundView4;

    static {
        // Nine view slots in all. Slot 0 includes the toolbar layout into slot 5 and the piano
        // layout into slot 6.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"free_play_toolbar", "piano_view"}, new int[]{5, 6},
                new int[]{R.layout.free_play_toolbar, R.layout.piano_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id rather than by tag go into slots 7 and 8, which the second constructor
        // casts to the chord picker and chord layout.
        sparseIntArray.put(R.id.chord_picker, 7);
        sViewsWithIds.put(R.id.piano_chord, 8);
    }

    public FreePlayChordModeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 9 here must match the slot count in sIncludes and sViewsWithIds, or the casts in the
        // next constructor fail.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public FreePlayChordModeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed local fields. onFieldChange accepts only field id 0 for
        // it.
        super(dataBindingComponent, view, 1, (PianoViewBinding) objArr[6], (ChordPickerView) objArr[7], (PianoChordLayout) objArr[8], (ImageView) objArr[4], (ImageView) objArr[3]);
        setContainedBinding(this.piano);
        FreePlayToolbarBinding freePlayToolbarBinding = (FreePlayToolbarBinding) objArr[5];
        this.mboundView0 = freePlayToolbarBinding;
        setContainedBinding(freePlayToolbarBinding);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[1];
        this.mboundView2 = linearLayout2;
        linearLayout2.setTag(null);
        CanScrollView canScrollView = (CanScrollView) objArr[2];
        this.mboundView4 = canScrollView;
        canScrollView.setTag(null);
        this.summonToggle.setTag(null);
        this.toolbarToggle.setTag(null);
        setRootTag(view);
        // The id passed to each listener selects the branch in onClick: 2 for the summon toggle, 1
        // for the toolbar toggle. executeBindings attaches them only on a full refresh.
        this.mCallback6 = new BindingClickListener(this, 2);
        this.mCallback7 = new BindingClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pushes every value, attaches the
        // click listeners and sets the toolbar background.
        invalidateAll();
    }

    @Override // callback.BindingClickListener.Callback
    public final void onClick(int i, View view) {
        // Id 1 goes to onToolbarToggleClick and id 2 to onSummonToggleClick. Any other id is
        // ignored. A click before setFreePlayActivity, or after it is set to null, does nothing.
        if (i != 1) {
            if (i == 2) {
                FreePlayModeActivity freePlayModeActivity = this.mFreePlayActivity;
                if (freePlayModeActivity != null) {
                    freePlayModeActivity.onSummonToggleClick();
                }
            }
        } else {
            FreePlayModeActivity freePlayModeActivity = this.mFreePlayActivity;
            if (freePlayModeActivity != null) {
                freePlayModeActivity.onToolbarToggleClick();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock. The included toolbar and piano bindings are asked
        // after the lock is released, so a pending change in either also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.piano.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier per-field bits are dropped. Bit 512 alone
            // makes every block in executeBindings run.
            this.mDirtyFlags = 512L;
        }
        this.mboundView0.invalidateAll();
        this.piano.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is handled. It is passed to onTopPianoChanged, which marks bit 1.
        if (i != 0) {
            return false;
        }
        return onTopPianoChanged((PianoViewBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both included bindings so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.piano.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.cyrilio.piano.databinding.FreePlayChordModeBinding
    public void setArpeggioEnabled(@Nullable Boolean bool) {
        // Each setter follows the same order: store the value, OR its bit under the lock, notify
        // observers with its property id, then schedule a rebind. For example, setArpeggioEnabled
        // sets bit 8, and executeBindings then pushes the value to setSoundEnabled on mboundView0.
        this.mArpeggioEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayChordModeBinding
    public void setChordEnabled(@Nullable Boolean bool) {
        this.mChordEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayChordModeBinding
    public void setChordModeIcon(@Nullable Drawable drawable) {
        this.mChordModeIcon = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayChordModeBinding
    public void setFreePlayActivity(@Nullable FreePlayModeActivity freePlayModeActivity) {
        this.mFreePlayActivity = freePlayModeActivity;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayChordModeBinding
    public void setFreePlayIcon(@Nullable Drawable drawable) {
        this.mFreePlayIcon = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayChordModeBinding
    public void setInstrument(@Nullable BaseInstrumentActivity.PlayState playState) {
        this.mInstrument = playState;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayChordModeBinding
    public void setLoopEnabled(@Nullable Boolean bool) {
        this.mLoopEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // com.cyrilio.piano.databinding.FreePlayChordModeBinding
    public void setSustainEnabled(@Nullable Boolean bool) {
        this.mSustainEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Maps each property id to its typed setter and returns true. Any other id returns false
        // with nothing changed. A value of the wrong type fails at the cast.
        if (11 == i) {
            setChordModeIcon((Drawable) obj);
        } else if (18 == i) {
            setSustainEnabled((Boolean) obj);
        } else if (23 == i) {
            setArpeggioEnabled((Boolean) obj);
        } else if (54 == i) {
            setInstrument((BaseInstrumentActivity.PlayState) obj);
        } else if (61 == i) {
            setFreePlayIcon((Drawable) obj);
        } else if (12 == i) {
            setFreePlayActivity((FreePlayModeActivity) obj);
        } else if (17 == i) {
            setChordEnabled((Boolean) obj);
        } else if (25 != i) {
            return false;
        } else {
            setLoopEnabled((Boolean) obj);
        }
        return true;
    }

    public final boolean onTopPianoChanged(PianoViewBinding pianoViewBinding, int i) {
        // Only change id 0 marks bit 1. Other change ids report false, so they do not trigger a
        // rebind from this binding.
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
        Drawable drawable3;
        int i;
        boolean scrollEnabled;
        Drawable drawable4;
        int i2;
        int i3;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs after
        // this point sets a fresh bit and gets its own later pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = this.mChordModeIcon;
        Boolean bool = this.mSustainEnabled;
        Boolean bool2 = this.mArpeggioEnabled;
        BaseInstrumentActivity.PlayState playState = this.mInstrument;
        Drawable drawable2 = this.mFreePlayIcon;
        FreePlayModeActivity freePlayModeActivity = this.mFreePlayActivity;
        Boolean bool3 = this.mChordEnabled;
        Boolean bool4 = this.mLoopEnabled;
        // 516 is 512|4, so this block runs on a full refresh or after setSustainEnabled. A null
        // sustain value unboxes to false.
        long j3 = j & 516;
        if (j3 != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (j3 != 0) {
                if (safeUnbox) {
                    j |= 2048;
                    i3 = 8192;
                } else {
                    j |= 1024;
                    i3 = 4096;
                }
                j |= (long) i3;
            }
            drawable3 = AppCompatResources.getDrawable(this.toolbarToggle.getContext(), safeUnbox ? R.drawable.piano_chord_scroll_up : R.drawable.piano_chord_scroll_down);
            // Sustain true shows mboundView2 (0, VISIBLE) with the scroll-up icon. False hides it
            // (8, GONE) with the scroll-down icon.
            i = safeUnbox ? 0 : 8;
            // Scrolling of mboundView4 is the inverse of sustain. For example, sustain true gives
            // scrollEnabled false.
            scrollEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnbox));
        } else {
            drawable3 = null;
            i = 0;
            scrollEnabled = false;
        }
        // 640 is 512|128, for a full refresh or setChordEnabled. Chord true shows the piano root
        // with the complex-mode icon. False or null hides it with the single-chord icon.
        long j4 = j & 640;
        if (j4 != 0) {
            boolean safeUnbox2 = ViewDataBinding.safeUnbox(bool3);
            if (j4 != 0) {
                if (safeUnbox2) {
                    j |= 32768;
                    i3 = 131072;
                } else {
                    j |= 16384;
                    i3 = 65536;
                }
                j |= (long) i3;
            }
            drawable4 = safeUnbox2 ? AppCompatResources.getDrawable(this.summonToggle.getContext(), R.drawable.piano_chord_complex_mode) : AppCompatResources.getDrawable(this.summonToggle.getContext(), R.drawable.piano_chord_single_chord_mode);
            i2 = safeUnbox2 ? 0 : 8;
        } else {
            drawable4 = null;
            i2 = 0;
        }
        // 768 is 512|256: the loop value reaches the toolbar's setHintVisible.
        long j5 = j & 768;
        if ((j & 640) != 0) {
            this.piano.getRoot().setVisibility(i2);
            ImageViewBindingAdapter.setImageDrawable(this.summonToggle, drawable4);
        }
        if ((j & 514) != 0) {
            this.mboundView0.setTitleDrawable(drawable);
        }
        if ((j & 576) != 0) {
            this.mboundView0.setActivity(freePlayModeActivity);
        }
        // Runs only on a full refresh, so the toolbar's fixed selection state and background and
        // the click listeners are applied once per invalidateAll.
        if ((512 & j) != 0) {
            this.mboundView0.setSelected(Boolean.TRUE);
            this.mboundView0.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.actionbar_chord_mode));
            this.summonToggle.setOnClickListener(this.mCallback6);
            this.toolbarToggle.setOnClickListener(this.mCallback7);
        }
        // 520 is 512|8: the arpeggio value is forwarded to the toolbar's setSoundEnabled.
        if ((520 & j) != 0) {
            this.mboundView0.setSoundEnabled(bool2);
        }
        if (j5 != 0) {
            this.mboundView0.setHintVisible(bool4);
        }
        // 528 is 512|16 for the play state, and 544 below is 512|32 for the free-play icon.
        if ((528 & j) != 0) {
            this.mboundView0.setInstrument(playState);
        }
        if ((544 & j) != 0) {
            this.mboundView0.setHighlightDrawable(drawable2);
        }
        if ((j & 516) != 0) {
            this.mboundView2.setVisibility(i);
            CanScrollViewBindingAdapter.setScrollEnabled(this.mboundView4, scrollEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.toolbarToggle, drawable3);
        }
        // The included bindings run last, so they apply the values just set on mboundView0 within
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
        ViewDataBinding.executeBindingsOn(this.piano);
    }
}
