package com.cyrilio.piano.ui.playenjoy

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import app.sheet.SheetState
import com.cyrilio.midiengine.MidiFile
import com.cyrilio.midiengine.MidiTrack
import com.cyrilio.midiengine.event.NoteOff
import com.cyrilio.midiengine.event.NoteOn
import com.cyrilio.midiengine.event.meta.TempoEvent
import com.cyrilio.midiengine.event.meta.TimeSignatureEvent
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.entity.EnjoyConfig
import com.cyrilio.piano.entity.MidiFileData
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * The play-along screen as the song list opens it (PianoApplication, which starts Koin): a song
 * whose cached file is gone, and a downloaded song played at a chosen speed, its notes sounding on
 * the BASS stand-in (which logs each event on System.out).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.cyrilio.piano.TestPianoApplication::class)
class EnjoyModeActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    private var stdout: PrintStream? = null

    /** Lines written on System.out, each with the time (ms) its end was written. */
    private val lines = java.util.Collections.synchronizedList(ArrayList<Pair<Long, String>>())

    @Before
    fun setUp() {
        // The screens' click throttle is one for the process: each test starts with it clear.
        Class.forName("com.cyrilio.piano.ui.playenjoy.EnjoyModeActivityKt").getDeclaredField("lastClickAt").apply {
            isAccessible = true
            setLong(null, 0L)
        }
    }

    @After
    fun tearDown() {
        stdout?.let { System.setOut(it) }
        GlobalContext.stopKoin()
    }

    private fun song(path: String?) = MidiFileData(
        0L, 1, "", "", 0, "", emptyList(), "Song", path, false, 0
    )

    /** Records every line printed from now on, with its time. */
    private fun listenToTheStandIn() {
        stdout = System.out
        val out = object : OutputStream() {
            private val line = StringBuilder()
            override fun write(b: Int) {
                if (b == '\n'.code) {
                    lines.add(System.nanoTime() / 1_000_000L to line.toString())
                    line.setLength(0)
                } else {
                    line.append(b.toChar())
                }
            }
        }
        System.setOut(PrintStream(out, true))
    }

    /** Keys the stand-in sounded (note on with a velocity), with their times from the first. */
    private fun heard(): List<Pair<Int, Long>> {
        val on = Regex("BASS: note on ch=0 key=(\\d+) vel=([1-9]\\d*)")
        val notes = synchronized(lines) {
            lines.mapNotNull { (time, text) -> on.find(text)?.let { it.groupValues[1].toInt() to time } }
        }
        val first = notes.firstOrNull()?.second ?: 0L
        return notes.map { (key, time) -> key to time - first }
    }

    /** C4 E4 G4 C5 as quarter notes at 120 bpm (500 ms each), then a C3 chord; 4/4 unless told another time. */
    private fun downloadedSong(numerator: Int = 4, denominator: Int = 4): File {
        val meta = MidiTrack()
        meta.addEvent(TempoEvent(0, 0, 500000))
        meta.addEvent(TimeSignatureEvent(0, 0, numerator, denominator, 24, 8))
        val notes = MidiTrack()
        var tick = 0L
        for (key in intArrayOf(60, 64, 67, 72)) {
            notes.addEvent(NoteOn(tick, 0, key, 90))
            notes.addEvent(NoteOff(tick + 480, 0, key, 0))
            tick += 480
        }
        for (key in intArrayOf(48, 52, 55)) {
            notes.addEvent(NoteOn(tick, 0, key, 80))
            notes.addEvent(NoteOff(tick + 1920, 0, key, 0))
        }
        val dir = File(context.filesDir, "download/midi").apply { mkdirs() }
        val file = File(dir, "Song-song.mid")
        MidiFile(480, arrayListOf(meta, notes)).save(file)
        return file
    }

    /** Opens the play-along screen as the song list does, on the downloaded song unless told another path. */
    private fun openLesson(staffType: Boolean, path: String = downloadedSong().path) =
        Robolectric.buildActivity(
            EnjoyModeActivity::class.java,
            Intent(context, EnjoyModeActivity::class.java)
                .putExtra("config", EnjoyConfig(staffType = staffType))
                .putExtra("midiInfo", song(path))
        ).setup()

    /** Runs the main looper in step with the clock while the stream plays in real time. */
    private fun pump(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** A missing file shows a non-cancelable alert; its button closes the screen. */
    @Test
    fun missingFileShowsTheAlert() {
        val controller = openLesson(staffType = true, File(context.cacheDir, "absent.mid").path)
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

    /**
     * A downloaded song opened with the score: the speed dialog (its bar in hundredths, up to 1.00)
     * sets 0.75, the play button starts the lesson, and the song's notes sound on the stand-in in
     * order, 500 / 0.75 = 667 ms apart. The page is dark, under the score's white ink.
     */
    @Test
    fun aDownloadedSongPlaysItsNotesInOrderAtTheChosenSpeed() {
        val controller = openLesson(staffType = true)
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(activity.isFinishing)
        assertNotNull(activity.player)
        val page = (activity.binding.root.background as ColorDrawable).color
        assertTrue(Color.luminance(page) < 0.2f)

        // The speed dialog: the bar moved to 75 reports 0.75 when the dialog closes, also where
        // the decimal separator is a comma.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            activity.showSpeedDialog()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("speed_ratio") as SpeedRatioDialog
            dialog.getBinding().valueBar.progress = 75
            dialog.dismiss()
        } finally {
            Locale.setDefault(locale)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(SheetState.Pause, activity.binding.playState)

        listenToTheStandIn()
        activity.changePlayState()
        val deadline = System.currentTimeMillis() + 8000
        while (heard().size < 7 && System.currentTimeMillis() < deadline) {
            pump(20)
        }
        assertEquals(listOf(60, 64, 67, 72, 48, 52, 55), heard().map { it.first })
        val expected = longArrayOf(0, 667, 1333, 2000, 2667)
        for (i in expected.indices) {
            assertEquals("note $i", expected[i].toDouble(), heard()[i].second.toDouble(), 120.0)
        }
        controller.pause().stop().destroy()
    }

    /**
     * With the falling notes, one tap of the toolbar's play button starts the song: the play state
     * and the player agree (the bars are set once the countdown ends, as the player starts). A 3/8
     * bar is 1.5 quarters: 750 ms at 120 bpm.
     */
    @Test
    fun fallingNotesPlayFromOneTapOfPlay() {
        val controller = openLesson(staffType = false, path = downloadedSong(3, 8).path)
        val activity = controller.get()
        pump(500)
        assertEquals(SheetState.Pause, activity.binding.playState)
        assertFalse(activity.player!!.isPlaying)

        activity.binding.controlPanel.ivPlayControl.performClick()
        pump(600)
        assertEquals(SheetState.Playing, activity.binding.playState)
        assertTrue(activity.player!!.isPlaying)
        assertTrue(activity.player!!.streamHandle()!!.position > 0)
        val deadline = System.currentTimeMillis() + 5000
        while (activity.binding.dropView.barTimes.isEmpty() && System.currentTimeMillis() < deadline) {
            pump(20)
        }
        assertEquals(listOf(0L, 750L, 1500L), activity.binding.dropView.barTimes.take(3))
        controller.pause().stop().destroy()
    }

    /**
     * Practice mode on the score: after the countdown the score holds at the first note (C4) until
     * it is played, then goes on to the next one (E4).
     */
    @Test
    fun practiceOnTheScoreGoesOnAfterTheAwaitedKeys() {
        app.common.AppPrefs.setLearnModeType(context, 0)
        val controller = openLesson(staffType = true)
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100))
        val score = activity.playbackController!!
        pump(300)
        assertTrue(score.isHolding)
        assertEquals(listOf(60), score.awaitedNotes.map { it.key })

        activity.keyboardView!!.handleNoteOn(NoteOn(0, 0, 60, 90))
        val deadline = System.currentTimeMillis() + 3000
        while (!(score.isHolding && score.position > 0) && System.currentTimeMillis() < deadline) {
            pump(20)
        }
        assertEquals(480.0, score.position, 0.0)
        assertEquals(listOf(64), score.awaitedNotes.map { it.key })
        controller.pause().stop().destroy()
    }

    /** The toolbar's sound toggle turns the accompaniment on and off, its icon selected while on. */
    @Test
    fun theSoundToggleAlternates() {
        val controller = openLesson(staffType = true)
        val activity = controller.get()
        val toggle = activity.binding.controlPanel.funcPlayback
        for (on in listOf(true, false, true)) {
            // Past the app's click debounce (500 ms).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            toggle.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(on, activity.binding.soundEnabled)
            assertEquals(on, toggle.isSelected)
        }
        controller.pause().stop().destroy()
    }

    /** Saving the score writes its pages under staff/<title> and offers the saved sheets. */
    @Test
    fun savingTheScoreWritesItsPages() {
        val controller = openLesson(staffType = true)
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        activity.saveSheet()
        assertTrue(activity.loadingDialog.isShowing)
        val dir = File(context.filesDir, "staff/Song")
        val deadline = System.currentTimeMillis() + 5000
        while ((activity.loadingDialog.isShowing || dir.list().isNullOrEmpty()) && System.currentTimeMillis() < deadline) {
            pump(20)
        }
        assertFalse(activity.loadingDialog.isShowing)
        assertTrue(dir.listFiles()!!.all { it.length() > 0 } && dir.list()!!.isNotEmpty())
        controller.pause().stop().destroy()
    }
}
