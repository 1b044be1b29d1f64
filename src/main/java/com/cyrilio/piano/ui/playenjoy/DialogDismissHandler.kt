/*
 * Dialog callback that treats any dismissal as a back press on the activity.
 */
package com.cyrilio.piano.ui.playenjoy

import android.content.DialogInterface

class DialogDismissHandler(private val activity: EnjoyModeActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.onBackPressed()
    }
}
