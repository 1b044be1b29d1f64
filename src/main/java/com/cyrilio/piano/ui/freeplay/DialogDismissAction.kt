/*
 * Dialog dismiss callback that passes the dialog and the renaming flag fixed at construction to
 * the activity's dismiss handler.
 */
package com.cyrilio.piano.ui.freeplay

import android.content.DialogInterface

class DialogDismissAction(
    private val activity: FreePlayModeActivity,
    private val isRenaming: Boolean
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.handleDialogDismiss(dialog, isRenaming)
    }
}
