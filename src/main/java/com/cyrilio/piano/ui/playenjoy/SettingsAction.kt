package com.cyrilio.piano.ui.playenjoy

/**
 * Runs the activity's piano settings action.
 */
class SettingsAction(private val activity: EnjoyModeActivity) {
    /**
     * Invoking the instance delegates to openSettings(), same as OpenSettingsAction.
     */
    operator fun invoke() {
        openSettings()
    }

    fun openSettings() {
        openPianoSettings(activity)
    }
}
