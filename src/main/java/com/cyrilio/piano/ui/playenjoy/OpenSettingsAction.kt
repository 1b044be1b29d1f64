package com.cyrilio.piano.ui.playenjoy

/**
 * Runs the activity's piano settings action.
 */
class OpenSettingsAction(private val activity: EnjoyModeActivity) {
    /**
     * Invoking the instance simply delegates to openSettings().
     */
    operator fun invoke() {
        openSettings()
    }

    fun openSettings() {
        openPianoSettings(activity)
    }
}
