package com.cyrilio.piano.ui.playenjoy

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.cyrilio.piano.entity.EnjoyConfig
import com.cyrilio.piano.entity.MidiFileData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The play-along screen opened on a song whose cached file is gone. */
@RunWith(RobolectricTestRunner::class)
class EnjoyModeActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun song(path: String?) = MidiFileData(
        0L, 1, "", "", 0, "", emptyList(), "Song", path, false, 0
    )

    /** A missing file shows a non-cancelable alert; its button closes the screen. */
    @Test
    fun missingFileShowsTheAlert() {
        val intent = Intent(context, EnjoyModeActivity::class.java)
            .putExtra("config", EnjoyConfig(staffType = true))
            .putExtra("midiInfo", song(File(context.cacheDir, "absent.mid").path))
        val controller = Robolectric.buildActivity(EnjoyModeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?
        assertNotNull(dialog)
        assertTrue(dialog!!.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(shadowOf(dialog).message.toString().contains("读取文件异常"))

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
    }
}
