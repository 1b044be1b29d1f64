/*
 * Binds the free-play screen: a container frame, a record-hint view and four included
 * keyboard-mode layouts, of which the current play mode makes at most one visible. Each setter
 * stores its value, ORs a dirty bit into mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits, pushes the flagged values down into
 * the included bindings, then runs the children's own pending bindings in the same pass.
 * invalidateAll marks a full rebind here and in all four children, and setLifecycleOwner forwards
 * the owner to each child, so callers drive only this parent.
 */
package com.cyrilio.piano.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.cyrilio.piano.widget.RecordHintView;
import com.mera.piano.R;

public class ActivityFreePlayModeBindingImpl extends ActivityFreePlayModeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root container (the index passed to setIncludes), slot
        // 1 the record-hint view, and slots 2 to 5 receive the four included layouts in the order
        // listed; the constructor's casts depend on this numbering, so the count here and in
        // mapBindings must change together with it.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"free_play_single_mode", "free_play_double_mode", "free_play_relative_mode", "free_play_chord_mode"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.free_play_single_mode, R.layout.free_play_double_mode, R.layout.free_play_relative_mode, R.layout.free_play_chord_mode});
        // No extra views are mapped by id, so every slot is filled from the binding markers and
        // the includes.
        sViewsWithIds = null;
    }
    /**
     * One bit per source of change: 0x1 to 0x8 for the four included bindings, 0x10 to 0x1000 for
     * the nine variables, and 0x2000 for a full rebind. It starts as all ones until the
     * constructor's invalidateAll replaces it with 0x2000.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout containerLayout;

    public ActivityFreePlayModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the six-slot array that the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityFreePlayModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved for observing the four included bindings, matching the
        // localFieldId cases in onFieldChange; the slots read are 5 chord, 3 double, 1 record
        // hint, 4 relative and 2 single.
        super(bindingComponent, root, 4
            , (com.cyrilio.piano.databinding.FreePlayChordModeBinding) bindings[5]
            , (com.cyrilio.piano.databinding.FreePlayDoubleModeBinding) bindings[3]
            , (RecordHintView) bindings[1]
            , (com.cyrilio.piano.databinding.FreePlayRelativeModeBinding) bindings[4]
            , (com.cyrilio.piano.databinding.FreePlaySingleModeBinding) bindings[2]
            );
        // Marks the included binding as owned by this one, so a rebind it requests is routed
        // through this parent.
        setContainedBinding(this.chordModeBinding);
        setContainedBinding(this.doubleModeBinding);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find these views; the fields hold the
        // views from here on.
        this.containerLayout.setTag(null);
        this.recordHintView.setTag(null);
        setContainedBinding(this.relativeModeBinding);
        setContainedBinding(this.singleModeBinding);
        // setRootTag stores this binding on the root view, and invalidateAll comes last so every
        // field above is assigned before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        singleModeBinding.invalidateAll();
        doubleModeBinding.invalidateAll();
        relativeModeBinding.invalidateAll();
        chordModeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singleModeBinding.hasPendingBindings()) {
            return true;
        }
        if (doubleModeBinding.hasPendingBindings()) {
            return true;
        }
        if (relativeModeBinding.hasPendingBindings()) {
            return true;
        }
        if (chordModeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setStopDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (18 == variableId) {
            setRecording((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setLoopEnabled((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setPlayMode((com.cyrilio.piano.ui.freeplay.FreePlayModeActivity.PlayMode) variable);
        }
        else if (54 == variableId) {
            setState((com.cyrilio.piano.base.BaseInstrumentActivity.PlaybackState) variable);
        }
        else if (61 == variableId) {
            setStartDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (12 == variableId) {
            setActivity((com.cyrilio.piano.ui.freeplay.FreePlayModeActivity) variable);
        }
        else if (17 == variableId) {
            setShowHint((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setMetronomeOn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStopDrawable(@Nullable android.graphics.drawable.Drawable StopDrawable) {
        this.stopDrawable = StopDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRecording(@Nullable java.lang.Boolean Recording) {
        this.recording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLoopEnabled(@Nullable java.lang.Boolean LoopEnabled) {
        this.loopEnabled = LoopEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPlayMode(@Nullable com.cyrilio.piano.ui.freeplay.FreePlayModeActivity.PlayMode PlayMode) {
        this.playMode = PlayMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.cyrilio.piano.base.BaseInstrumentActivity.PlaybackState State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setStartDrawable(@Nullable android.graphics.drawable.Drawable StartDrawable) {
        this.startDrawable = StartDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.cyrilio.piano.ui.freeplay.FreePlayModeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShowHint(@Nullable java.lang.Boolean ShowHint) {
        this.showHint = ShowHint;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setMetronomeOn(@Nullable java.lang.Boolean MetronomeOn) {
        this.metronomeOn = MetronomeOn;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleMode((com.cyrilio.piano.databinding.FreePlaySingleModeBinding) object, fieldId);
            case 1 :
                return onChangeChordMode((com.cyrilio.piano.databinding.FreePlayChordModeBinding) object, fieldId);
            case 2 :
                return onChangeRelativeMode((com.cyrilio.piano.databinding.FreePlayRelativeModeBinding) object, fieldId);
            case 3 :
                return onChangeDoubleMode((com.cyrilio.piano.databinding.FreePlayDoubleModeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child counts, setting bit 0x1; any other id is reported as not
     * handled.
     */
    public final boolean onChangeSingleMode(com.cyrilio.piano.databinding.FreePlaySingleModeBinding SingleMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChordMode(com.cyrilio.piano.databinding.FreePlayChordModeBinding ChordMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRelativeMode(com.cyrilio.piano.databinding.FreePlayRelativeModeBinding RelativeMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDoubleMode(com.cyrilio.piano.databinding.FreePlayDoubleModeBinding DoubleMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        singleModeBinding.setLifecycleOwner(lifecycleOwner);
        doubleModeBinding.setLifecycleOwner(lifecycleOwner);
        relativeModeBinding.setLifecycleOwner(lifecycleOwner);
        chordModeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable stopDrawableValue = stopDrawable;
        Boolean recordingValue = recording;
        Boolean loopEnabledValue = loopEnabled;
        FreePlayModeActivity.PlayMode playModeValue = playMode;
        BaseInstrumentActivity.PlaybackState stateValue = state;
        Drawable startDrawableValue = startDrawable;
        FreePlayModeActivity activityValue = activity;
        Boolean showHintValue = showHint;
        Boolean metronomeOnValue = metronomeOn;
        // These locals start at 0, which equals View.VISIBLE, but each is written to a view only
        // under the same mask that computes it, so the default never reaches a view.
        int singleModeVisibility = 0;
        int chordModeVisibility = 0;
        int relativeModeVisibility = 0;
        int doubleModeVisibility = 0;
        int recordHintVisibility = 0;

        // bit 0x2000 is set by invalidateAll and forces every binding to run
        if ((dirtyFlags & 0x2080L) != 0) {
            // Example: ChordPianoMode gives VISIBLE for chord and GONE for the other three; a null
            // playMode matches none, hiding all four.
            singleModeVisibility = playModeValue == FreePlayModeActivity.PlayMode.SinglePianoMode ? View.VISIBLE : View.GONE;
            chordModeVisibility = playModeValue == FreePlayModeActivity.PlayMode.ChordPianoMode ? View.VISIBLE : View.GONE;
            relativeModeVisibility = playModeValue == FreePlayModeActivity.PlayMode.RelativePianoMode ? View.VISIBLE : View.GONE;
            doubleModeVisibility = playModeValue == FreePlayModeActivity.PlayMode.DoublePianoMode ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // the record hint is shown while recording or playing back
            boolean hintShown = stateValue == BaseInstrumentActivity.PlaybackState.Recording
                    || stateValue == BaseInstrumentActivity.PlaybackState.Playing;
            // Any other state, including null, gives GONE.
            recordHintVisibility = hintShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2080L) != 0) {
            chordModeBinding.getRoot().setVisibility(chordModeVisibility);
            doubleModeBinding.getRoot().setVisibility(doubleModeVisibility);
            relativeModeBinding.getRoot().setVisibility(relativeModeVisibility);
            singleModeBinding.getRoot().setVisibility(singleModeVisibility);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            chordModeBinding.setStopDrawable(stopDrawableValue);
            doubleModeBinding.setStopDrawable(stopDrawableValue);
            relativeModeBinding.setStopDrawable(stopDrawableValue);
            singleModeBinding.setStopDrawable(stopDrawableValue);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            chordModeBinding.setActivity(activityValue);
            doubleModeBinding.setActivity(activityValue);
            relativeModeBinding.setActivity(activityValue);
            singleModeBinding.setActivity(activityValue);
        }
        // Only the chord-mode layout takes showHint and recording; the other three children never
        // receive these values.
        if ((dirtyFlags & 0x2800L) != 0) {
            chordModeBinding.setShowHint(showHintValue);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            chordModeBinding.setRecording(recordingValue);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            chordModeBinding.setLoopEnabled(loopEnabledValue);
            doubleModeBinding.setLoopEnabled(loopEnabledValue);
            relativeModeBinding.setLoopEnabled(loopEnabledValue);
            singleModeBinding.setLoopEnabled(loopEnabledValue);
        }
        // Mask 0x3000 is the metronome bit 0x1000 plus the full-rebind bit 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {
            chordModeBinding.setMetronomeOn(metronomeOnValue);
            doubleModeBinding.setMetronomeOn(metronomeOnValue);
            relativeModeBinding.setMetronomeOn(metronomeOnValue);
            singleModeBinding.setMetronomeOn(metronomeOnValue);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            chordModeBinding.setState(stateValue);
            doubleModeBinding.setState(stateValue);
            recordHintView.setVisibility(recordHintVisibility);
            relativeModeBinding.setState(stateValue);
            singleModeBinding.setState(stateValue);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            chordModeBinding.setStartDrawable(startDrawableValue);
            doubleModeBinding.setStartDrawable(startDrawableValue);
            relativeModeBinding.setStartDrawable(startDrawableValue);
            singleModeBinding.setStartDrawable(startDrawableValue);
        }
        // After the new values are pushed down, each child executes its own pending bindings now,
        // in this pass, in the order single, double, relative, chord.
        executeBindingsOn(singleModeBinding);
        executeBindingsOn(doubleModeBinding);
        executeBindingsOn(relativeModeBinding);
        executeBindingsOn(chordModeBinding);
    }
}
