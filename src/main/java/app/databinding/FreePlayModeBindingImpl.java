/*
 * Drives the free-play screen's four mode panels and its record hint from nine data variables.
 * Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, pushes only the changed values
 * into the four nested panel bindings, and then makes each panel execute its own bindings.
 * invalidateAll sets a bit that every check in executeBindings includes, so a full refresh updates
 * everything, and hasPendingBindings and setLifecycleOwner also pass through to the four panels.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.cyrilio.piano.widget.RecordHintView;
import com.mera.piano.R;

public class FreePlayModeBindingImpl extends FreePlayModeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root FrameLayout, slot 1 the record hint, and slots 2 to 5 the
        // four included panel layouts in the order single, double, relative, chord.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"free_play_single_mode", "free_play_double_mode", "free_play_relative_mode", "free_play_chord_mode"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.free_play_single_mode, R.layout.free_play_double_mode, R.layout.free_play_relative_mode, R.layout.free_play_chord_mode});
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout mboundView0;

    public FreePlayModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FreePlayModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, so this order must match the include table: slot 5 is
        // chord, 3 double, 4 relative and 2 single.
        super(bindingComponent, root, 4
            , (ChordFreePlayBinding) bindings[5]
            , (FreePlayBinding3) bindings[3]
            , (RecordHintView) bindings[1]
            , (ReversedFreePlayBinding) bindings[4]
            , (FreePlayToolbarBinding) bindings[2]
            );
        setContainedBinding(this.chordMode);
        setContainedBinding(this.doubleMode);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordHint.setTag(null);
        setContainedBinding(this.relativeMode);
        setContainedBinding(this.singleMode);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2000, so the first
        // executeBindings writes every variable into the panels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR: 0x2000 alone is enough, because every mask
                // tested in executeBindings includes it, so bits left by earlier setters add
                // nothing.
                mDirtyFlags = 0x2000L;
        }
        singleMode.invalidateAll();
        doubleMode.invalidateAll();
        relativeMode.invalidateAll();
        chordMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs only when this binding's own flags are clear, and stops at the first panel that
        // still has work, checking single, double, relative, then chord.
        if (singleMode.hasPendingBindings()) {
            return true;
        }
        if (doubleMode.hasPendingBindings()) {
            return true;
        }
        if (relativeMode.hasPendingBindings()) {
            return true;
        }
        if (chordMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        singleMode.setLifecycleOwner(lifecycleOwner);
        doubleMode.setLifecycleOwner(lifecycleOwner);
        relativeMode.setLifecycleOwner(lifecycleOwner);
        chordMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setActivity((FreePlayModeActivity) variable);
        } else if (3 == variableId) {
            setPianoMode((FreePlayModeActivity.PianoMode) variable);
        } else if (11 == variableId) {
            setDrawable((Drawable) variable);
        } else if (25 == variableId) {
            setMetronome((Boolean) variable);
        } else if (18 == variableId) {
            setLoopPlay((Boolean) variable);
        } else if (17 == variableId) {
            setAutoPlay((Boolean) variable);
        } else if (23 == variableId) {
            setFullScreen((Boolean) variable);
        } else if (54 == variableId) {
            setRecordState((BaseInstrumentActivity.InstrumentState) variable);
        } else if (61 == variableId) {
            setHighlight((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All nine setters follow this pattern: store the field, OR this variable's own bit (0x400
     * here) under the lock, notify observers with the same id that setVariable uses, then request
     * a rebind. The bit is what makes the next executeBindings push this value.
     */
    @Override
    public void setActivity(FreePlayModeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPianoMode(FreePlayModeActivity.PianoMode PianoMode) {
        this.mPianoMode = PianoMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDrawable(Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMetronome(Boolean Metronome) {
        this.mMetronome = Metronome;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setLoopPlay(Boolean LoopPlay) {
        this.mLoopPlay = LoopPlay;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAutoPlay(Boolean AutoPlay) {
        this.mAutoPlay = AutoPlay;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(Boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setRecordState(BaseInstrumentActivity.InstrumentState RecordState) {
        this.mRecordState = RecordState;
        synchronized(this) {
            // 0x100 is tested as 0x2100 in executeBindings, where it both forwards the state to
            // the panels and recomputes the record hint's visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setHighlight(Drawable Highlight) {
        this.mHighlight = Highlight;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawable = mDrawable;
        Boolean loopPlay = mLoopPlay;
        Boolean fullScreen = mFullScreen;
        FreePlayModeActivity.PianoMode pianoMode = mPianoMode;
        BaseInstrumentActivity.InstrumentState recordState = mRecordState;
        Drawable highlight = mHighlight;
        FreePlayModeActivity activity = mActivity;
        Boolean autoPlay = mAutoPlay;
        Boolean metronome = mMetronome;
        int hiddenVisibility = View.GONE;
        boolean recordHintShown = true;
        long pianoModeFlags = dirtyFlags & 0x2080L;
        int singleModeVisibility;
        int chordModeVisibility;
        int relativeModeVisibility;
        int doubleModeVisibility;
        if (pianoModeFlags != 0) {
            // At most one panel becomes visible, the one whose constant equals pianoMode, and a
            // null mode leaves all four GONE; for ChordPianoMode, chordModeVisibility is VISIBLE
            // and the other three are GONE.
            boolean pianoModeSingle = pianoMode == FreePlayModeActivity.PianoMode.SinglePianoMode;
            boolean pianoModeChord = pianoMode == FreePlayModeActivity.PianoMode.ChordPianoMode;
            boolean pianoModeRelative = pianoMode == FreePlayModeActivity.PianoMode.RelativePianoMode;
            boolean pianoModeDouble = pianoMode == FreePlayModeActivity.PianoMode.DoublePianoMode;
            if (pianoModeFlags != 0) {
                dirtyFlags |= pianoModeSingle ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x2080L) != 0) {
                dirtyFlags |= pianoModeChord ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x2080L) != 0) {
                dirtyFlags |= pianoModeRelative ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x2080L) != 0) {
                dirtyFlags |= pianoModeDouble ? 0x200000L : 0x100000L;
            }
            singleModeVisibility = pianoModeSingle ? View.VISIBLE : View.GONE;
            chordModeVisibility = pianoModeChord ? View.VISIBLE : View.GONE;
            relativeModeVisibility = pianoModeRelative ? View.VISIBLE : View.GONE;
            doubleModeVisibility = pianoModeDouble ? View.VISIBLE : View.GONE;
        } else {
            // These zero values are never applied, because the setVisibility calls below run only
            // under the same 0x2080 mask that leads to the branch above.
            singleModeVisibility = 0;
            chordModeVisibility = 0;
            doubleModeVisibility = 0;
            relativeModeVisibility = 0;
        }
        long recordStateFlags = dirtyFlags & 0x2100L;
        boolean recordStateRecording;
        if (recordStateFlags != 0) {
            // Only Recording makes this true; any other value, null included, sets 0x1000000, the
            // bit that lets the Playing test below run.
            recordStateRecording = recordState == BaseInstrumentActivity.InstrumentState.Recording;
            if (recordStateFlags != 0) {
                if (recordStateRecording) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            recordStateRecording = false;
        }
        // True only when the state was recomputed, was not Recording and equals Playing; when the
        // 0x2100 bits are clear this stays false, but the hint is not updated in that case anyway.
        boolean recordStatePlaying = (dirtyFlags & 0x1000000L) != 0
                && recordState == BaseInstrumentActivity.InstrumentState.Playing;
        long recordHintFlags = dirtyFlags & 0x2100L;
        int recordHintVisibility;
        // Example: Recording keeps recordHintShown at its initial true; Playing takes
        // recordStatePlaying, which is also true; any other state, or null, gives false, so the
        // hint becomes GONE.
        if (recordHintFlags != 0) {
            // the record hint shows while recording or playing back
            if (!recordStateRecording) {
                recordHintShown = recordStatePlaying;
            }
            if (recordHintFlags != 0) {
                dirtyFlags |= recordHintShown ? 0x80000L : 0x40000L;
            }
            recordHintVisibility = recordHintShown ? View.VISIBLE : hiddenVisibility;
        } else {
            recordHintVisibility = 0;
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.chordMode.getRoot().setVisibility(chordModeVisibility);
            this.doubleMode.getRoot().setVisibility(doubleModeVisibility);
            this.relativeMode.getRoot().setVisibility(relativeModeVisibility);
            this.singleMode.getRoot().setVisibility(singleModeVisibility);
        }
        // Each block below pairs one variable bit with 0x2000 and forwards that value to the
        // panels; the double panel uses its own setter names (setNormalIcon, setActiveIcon,
        // setMode, setVisible, setEnabled) for the same variables.
        if ((dirtyFlags & 0x2010L) != 0) {
            this.chordMode.setIconDrawable(drawable);
            this.doubleMode.setNormalIcon(drawable);
            this.relativeMode.setIconDrawable(drawable);
            this.singleMode.setIconDrawable(drawable);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.chordMode.setActivity(activity);
            this.doubleMode.setActivity(activity);
            this.relativeMode.setActivity(activity);
            this.singleMode.setActivity(activity);
        }
        // autoPlay and loopPlay reach only the chord panel; this binding never passes them to the
        // other three.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.chordMode.setChordModeEnabled(autoPlay);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.chordMode.setScrollExpanded(loopPlay);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.chordMode.setComplexModeEnabled(fullScreen);
            this.doubleMode.setVisible(fullScreen);
            this.relativeMode.setRowVisible(fullScreen);
            this.singleMode.setToolbarVisible(fullScreen);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.chordMode.setExpanded(metronome);
            this.doubleMode.setEnabled(metronome);
            this.relativeMode.setRowCollapsed(metronome);
            this.singleMode.setToolbarCollapsed(metronome);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.chordMode.setInstrumentState(recordState);
            this.doubleMode.setMode(recordState);
            this.recordHint.setVisibility(recordHintVisibility);
            this.relativeMode.setInstrumentState(recordState);
            this.singleMode.setInstrumentState(recordState);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.chordMode.setSecondIconDrawable(highlight);
            this.doubleMode.setActiveIcon(highlight);
            this.relativeMode.setSecondIconDrawable(highlight);
            this.singleMode.setSecondIconDrawable(highlight);
        }
        // Each panel executes its bindings after all of the values above have been set on it, so
        // those values reach its views in this same pass.
        executeBindingsOn(singleMode);
        executeBindingsOn(doubleMode);
        executeBindingsOn(relativeMode);
        executeBindingsOn(chordMode);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
