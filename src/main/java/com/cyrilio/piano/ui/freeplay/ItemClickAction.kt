package com.cyrilio.piano.ui.freeplay

import android.content.DialogInterface

class ItemClickAction(
    private val activity: FreePlayModeActivity
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // Only switch when the chosen mode differs from the current one (or none is set yet).
        if (activity.getViewModel().playModeType.value != which) {
            activity.getViewModel().changePlayModeType(which)
        }
        // The dialog closes on every tap, even when the current mode is picked again.
        dialog.dismiss()
    }
}
