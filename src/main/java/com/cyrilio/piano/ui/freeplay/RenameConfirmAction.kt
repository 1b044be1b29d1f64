/*
 * Confirm callback for a naming dialog. It reads the typed name and acts on it only if that name
 * differs from the default, then always runs the shared dismiss handling.
 */
package com.cyrilio.piano.ui.freeplay

import android.content.DialogInterface
import android.widget.EditText

class RenameConfirmAction(
    private val editText: EditText,
    private val defaultName: String,
    private val isRenaming: Boolean,
    private val activity: FreePlayModeActivity
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        val input = editText.text.toString()
        // Blank input, such as spaces only, falls back to the default name, so nothing is applied.
        val name = if (input.isBlank()) defaultName else input
        if (name != defaultName) {
            // When renaming, a playback notification shows the name; otherwise the recorder's
            // recording is renamed.
            if (isRenaming) {
                activity.getPlaybackListener()?.showNotification(activity, name)
            } else {
                activity.getRecorder()?.renameRecording(activity, name)
            }
        }
        activity.handleDialogDismiss(dialog, isRenaming)
    }
}
