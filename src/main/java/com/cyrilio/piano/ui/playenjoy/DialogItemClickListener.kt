package com.cyrilio.piano.ui.playenjoy

import android.content.DialogInterface

internal class DialogItemClickListener(
    private val activity: EnjoyModeActivity
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, i: Int) {
        onItemChosen(dialog, i)
    }

    /**
     * The chosen index reaches the controller before the dialog is dismissed.
     */
    private fun onItemChosen(dialog: DialogInterface, i: Int) {
        EnjoyModeActivity.getController(activity).onItemSelected(i)
        dialog.dismiss()
    }
}
