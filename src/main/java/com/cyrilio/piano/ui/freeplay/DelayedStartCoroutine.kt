/*
 * Waits for the given delay, then scrolls each of the activity's keyboard views to the same start
 * position.
 */
package com.cyrilio.piano.ui.freeplay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayedStartCoroutine(
    activity: FreePlayModeActivity,
    delayMillis: Long,
    startPosition: Int
) {
    delay(delayMillis)
    activity
        .getKeyboardViews()
        .forEach { it.scrollToPosition(startPosition) }
}
