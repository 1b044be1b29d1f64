package com.cyrilio.piano.ui.playenjoy

import android.os.SystemClock
import app.ui.ClickThrottle

private var lastClickAt = 0L

/**
 * Runs a click's action unless another click ran one less than [ClickThrottle.delayMillis] ago
 * (300 ms unless configured), so a double tap does not open a dialog twice.
 */
internal fun throttleClick(action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    if (lastClickAt != 0L && now - lastClickAt < ClickThrottle.delayMillis) {
        return
    }
    lastClickAt = now
    action()
}
