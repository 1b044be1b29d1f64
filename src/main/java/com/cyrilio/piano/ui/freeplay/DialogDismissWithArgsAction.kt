/*
 * Dialog callback that ignores the dialog itself and applies the play mode and text type captured
 * at construction to the activity.
 */
package com.cyrilio.piano.ui.freeplay

import android.content.DialogInterface

class DialogDismissWithArgsAction(
    private val activity: FreePlayModeActivity,
    private val playMode: Int,
    private val textType: Int
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.applySettings(playMode, textType)
    }
}
