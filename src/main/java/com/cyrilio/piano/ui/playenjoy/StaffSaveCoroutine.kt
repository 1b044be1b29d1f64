package com.cyrilio.piano.ui.playenjoy

import app.util.getAppName
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that saves the current staff to a file. The [asCopy] flag
 * is handed on to the [SaveStaffCallback].
 */
class StaffSaveCoroutine(
    private val activity: EnjoyModeActivity,
    private val asCopy: Boolean
) {
    suspend fun invoke(scope: CoroutineScope) {
        val appName = getAppName(activity) + "App"
        // The staff is written to staff/<title> under the app's private files directory, and the
        // callback receives the scope and asCopy.
        binding(activity).storage.saveStaff(
            appName,
            File(activity.filesDir, "staff/${currentStaff(activity).title}"),
            SaveStaffCallback(scope, asCopy, activity)
        )
    }
}
