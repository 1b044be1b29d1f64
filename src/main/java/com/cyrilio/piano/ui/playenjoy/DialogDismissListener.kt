package com.cyrilio.piano.ui.playenjoy

import android.content.DialogInterface

/**
 * Dismisses the dialog through the activity.
 */
class DialogDismissListener(private val activity: EnjoyModeActivity) {
    fun invoke(dialog: DialogInterface) {
        // Dismissal goes through the activity rather than calling dialog.dismiss() directly.
        dismissDialog(activity, dialog)
    }
}
