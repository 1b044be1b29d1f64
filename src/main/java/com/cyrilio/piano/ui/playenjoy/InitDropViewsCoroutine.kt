package com.cyrilio.piano.ui.playenjoy

/**
 * Coroutine launched from initDropViews that hands a [DropBarsUpdateAction]
 * to the activity.
 */
class InitDropViewsCoroutine(private val activity: EnjoyModeActivity) {
    operator fun invoke() {
        // A fresh DropBarsUpdateAction is created per call and run through runWhenLaidOut.
        runWhenLaidOut(activity, DropBarsUpdateAction(activity)::invoke)
    }
}
