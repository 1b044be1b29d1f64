package com.cyrilio.piano.ui.playenjoy

import kotlinx.coroutines.delay

/**
 * Coroutine launched with a delay from the piano settings lambda.
 */
class DelayedLaunchCoroutine(
    private val delayMillis: Long,
    private val activity: EnjoyModeActivity
) {
    suspend operator fun invoke() {
        // The wait is cancellable; if the scope is cancelled first, no refresh happens.
        delay(delayMillis)
        binding(activity).pianoView.refreshNoteRange()
    }
}
