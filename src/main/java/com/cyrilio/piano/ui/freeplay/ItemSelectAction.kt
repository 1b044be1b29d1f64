/*
 * Dialog list callback that sets the view model's text type to the chosen index, then dismisses
 * the dialog.
 */
package com.cyrilio.piano.ui.freeplay

import android.content.DialogInterface

class ItemSelectAction(
    private val activity: FreePlayModeActivity
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.getViewModel().changeTextType(which)
        dialog.dismiss()
    }
}
