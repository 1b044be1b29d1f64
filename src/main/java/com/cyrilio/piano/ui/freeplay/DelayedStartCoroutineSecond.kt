/*
 * Suspends for the given delay, then scrolls each view in the activity's other keyboard list to
 * the shared start position.
 */
package com.cyrilio.piano.ui.freeplay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayedStartCoroutineSecond(
    activity: FreePlayModeActivity,
    delayMillis: Long,
    startPosition: Int
) {
    delay(delayMillis)
    activity
        .getOtherKeyboardViews()
        .forEach { it.scrollToPosition(startPosition) }
}
