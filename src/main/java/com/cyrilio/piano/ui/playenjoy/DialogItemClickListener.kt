/*
 * Handles a choice in a dialog list by passing the chosen index to the activity's view model as
 * the new text type, then dismissing the dialog.
 */
package com.cyrilio.piano.ui.playenjoy

import android.content.DialogInterface

/**
 * Listener for selecting an item in a dialog list.
 */
internal class DialogItemClickListener(
    private val activity: EnjoyModeActivity
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, i: Int) {
        onItemChosen(dialog, i)
    }

    private fun onItemChosen(dialog: DialogInterface, i: Int) {
        activity.viewModel.changeTextType(i)
        dialog.dismiss()
    }
}
