package com.cyrilio.piano.ui.playenjoy

import kotlinx.coroutines.delay

/**
 * Coroutine launched with a delay from onResume in order to refresh the
 * PianoView note range.
 */
class ResumeDelayCoroutine(
    private val delayMillis: Long,
    private val activity: EnjoyModeActivity
) {
    suspend operator fun invoke() {
        // The wait is cancellable; cancelling the launching scope before it ends skips the
        // refresh.
        delay(delayMillis)
        binding(activity).pianoView.refreshNoteRange()
    }
}
