/*
 * Receives save results from a staff sheet view and reports them on the main dispatcher of the
 * given scope. A failure shows a short toast. A success waits until the last part reports, then
 * shows a snackbar whose action opens the staff manager. In both cases the unsaved staff is
 * removed when saved is false, and the loading dialog is dismissed.
 */
package com.cyrilio.piano.ui.playenjoy

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.cyrilio.piano.ui.staffmanager.StaffManagerActivity
import com.dallaza.staff.widget.StaffSheetView
import com.mera.piano.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

internal class StaffSheetListener(
    private val scope: CoroutineScope,
    private val saved: Boolean,
    private val activity: EnjoyModeActivity
) : StaffSheetView.OnSaveListener {

    override fun onSaveFailed(text: String) {
        scope.launch(Dispatchers.Main) {
            if (!saved) activity.removeUnsavedStaff()
            Toast.makeText(activity, "保存曲谱失败", Toast.LENGTH_SHORT).show()
            activity.loadingDialog.dismiss()
        }
    }

    override fun onSaved(file: File, done: Int, total: Int) {
        // Only react once every page has been written.
        if (done == total) {
            scope.launch(Dispatchers.Main) {
                if (!saved) activity.removeUnsavedStaff()
                Snackbar.make(
                    activity.binding.root,
                    R.string.file_stored,
                    Snackbar.LENGTH_SHORT
                ).setAction(R.string.yes) { view ->
                    openStaffManager(activity, view)
                }.show()
                activity.loadingDialog.dismiss()
            }
        }
    }

    private fun openStaffManager(activity: EnjoyModeActivity, view: View) {
        activity.startActivity<StaffManagerActivity>()
    }
}
