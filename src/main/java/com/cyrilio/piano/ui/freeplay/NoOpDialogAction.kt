package com.cyrilio.piano.ui.freeplay

import android.content.DialogInterface

// Dialog callback that intentionally does nothing.
object NoOpDialogAction : (DialogInterface) -> Unit {
    /**
     * This is a stateless singleton, so one instance serves every dialog.
     */
    override fun invoke(dialog: DialogInterface) {}
}
