package com.cyrilio.piano.ui.playenjoy

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatSeekBar
import app.databinding.EnjoyModeBinding
import app.databinding.PianoToolbarBinding
import sheet.SheetState
import com.cyrilio.piano.base.BaseInstrumentActivity
import com.dallaza.core.piano.Navigator

// The play-along screen's names for its binding (activity_enjoy_mode). Each name goes to the
// variable whose views it drives: the staff flag shows the score in place of the drop view, the
// countdown flag shows the count text, the mode tag is the hint text, the play and record states
// set the toolbar icons (and the record hint).

internal var EnjoyModeBinding.activity: EnjoyModeActivity?
    get() = mActivity
    set(value) = setActivity(value)

internal var EnjoyModeBinding.title: String?
    get() = mTitle
    set(value) = setTitle(value)

internal var EnjoyModeBinding.background: Drawable?
    get() = mBackground
    set(value) = setBackground(value)

/** Accompaniment sound on (toolbar sound icon). */
internal var EnjoyModeBinding.soundEnabled: Boolean?
    get() = mHintVisible
    set(value) = setRecording(value)

/** Score shown instead of the falling notes. */
internal var EnjoyModeBinding.staffType: Boolean?
    get() = mMetronomeOn
    set(value) = setHintVisible(value)

internal val EnjoyModeBinding.showStaff: Boolean?
    get() = mMetronomeOn

/** The countdown before playback (re)starts is showing. */
internal var EnjoyModeBinding.countingDown: Boolean?
    get() = mRecording
    set(value) = setMetronomeOn(value)

internal var EnjoyModeBinding.playState: SheetState?
    get() = mSheetState
    set(value) = setSheetState(value)

internal var EnjoyModeBinding.recordState: BaseInstrumentActivity.InstrumentState?
    get() = mInstrumentMode
    set(value) = setInstrumentMode(value)

/** Play mode letter: P, E or G. */
internal var EnjoyModeBinding.modeTag: String?
    get() = mSubtitle
    set(value) = setSubtitle(value)

internal val EnjoyModeBinding.pianoProgressSeek: AppCompatSeekBar
    get() = seekBar

internal val PianoToolbarBinding.pianoNavigator: Navigator
    get() = navigator
