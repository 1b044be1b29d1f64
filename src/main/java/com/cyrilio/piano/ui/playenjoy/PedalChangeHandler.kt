package com.cyrilio.piano.ui.playenjoy

import app.ui.Idle
import app.ui.Success
import app.midi.playback.PitchUtils

class PedalChangeHandler(private val activity: EnjoyModeActivity) : (Boolean, Int) -> Unit {
    override fun invoke(isVolume: Boolean, step: Int) {
        // Progress is reset to 0 before the receiver scrolls.
        EnjoyModeActivity.setProgressTime(activity, 0.0)
        // A step of 0 or below scrolls to 0; positive steps are mapped by diatonicIndex.
        EnjoyModeActivity.getMidiReceiver(activity)?.scrollToPosition(
            when (val result = if (step > 0) Success(
                PitchUtils.diatonicIndex(
                    step
                )
            ) else Idle) {
                Idle -> 0
                is Success -> result.value
            }
        )
        EnjoyModeActivity.getMBinding(activity).seekBar.isEnabled = true
    }
}
