/*
 * Reads the typed name, renames the recording only when the name changes, and dismisses the dialog
 * in every case.
 */
package com.cyrilio.piano.ui.playenjoy

import android.content.DialogInterface
import android.widget.EditText

/**
 * Handles the confirmation button in the rename dialog.
 */
class RenameDialogConfirm(
    private val edit: EditText,
    private val currentName: String,
    private val activity: EnjoyModeActivity
) {
    fun invoke(dialog: DialogInterface) {
        val input = edit.text.toString()
        // Blank or whitespace-only input falls back to currentName, so no rename happens.
        val newName = if (input.isBlank()) currentName else input
        if (newName != currentName) {
            recorder(activity)?.renameRecording(activity, newName)
        }
        dismissDialog(activity, dialog)
    }
}
