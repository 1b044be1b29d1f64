/*
 * Handles a step change: it resets the playback position to zero, scrolls the keyboard to a
 * position derived from the step, and re-enables the seek bar.
 */
package com.cyrilio.piano.ui.playenjoy

import app.ui.Idle
import app.ui.Success
import app.midi.playback.PitchUtils

class PedalChangeHandler(private val activity: EnjoyModeActivity) : (Boolean, Int) -> Unit {
    override fun invoke(isVolume: Boolean, step: Int) {
        activity.playbackPosition = 0.0
        // Positive steps map through diatonicIndex; zero or negative steps scroll to 0.
        activity.keyboardView?.scrollToPosition(
            when (val result = if (step > 0) Success(
                PitchUtils.INSTANCE.diatonicIndex(
                    step
                )
            ) else Idle.INSTANCE) {
                is Success<*> -> result.value as Int
                else -> 0
            }
        )
        activity.binding.seekBar.isEnabled = true
    }
}
