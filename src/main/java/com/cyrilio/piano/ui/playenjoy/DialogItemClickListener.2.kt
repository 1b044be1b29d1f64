package com.cyrilio.piano.ui.playenjoy

import android.content.DialogInterface

/**
 * Listener for selecting an item in a dialog list.
 */
class DialogItemClickListener(private val activity: EnjoyModeActivity) {
    fun invoke(dialog: DialogInterface, index: Int) {
        // The clicked position is used directly as the text type index.
        viewModel(activity).changeTextType(index)
        dialog.dismiss()
    }
}
