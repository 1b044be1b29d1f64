/*
 * When invoked with a dialog, calls the activity's back-press handling; the dialog itself is not
 * otherwise used.
 */
package com.cyrilio.piano.ui.playenjoy

import android.content.DialogInterface

internal class BackPressDialogListener(
    private val activity: EnjoyModeActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        onDialogDismissed(dialog)
    }

    private fun onDialogDismissed(dialog: DialogInterface) {
        activity.onBackPressed()
    }
}
