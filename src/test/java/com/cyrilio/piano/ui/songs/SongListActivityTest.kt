package com.cyrilio.piano.ui.songs

import android.os.Looper
import android.view.View
import androidx.room.Room
import app.songs.SongListAdapter
import app.songs.SongRepository
import app.songs.SongResultAdapter
import app.songs.SongsViewModel
import com.audion.fo.FoHelper
import com.cyrilio.piano.database.PianoDatabase
import com.cyrilio.piano.entity.EnjoyConfig
import com.cyrilio.piano.entity.MidiFileData
import com.cyrilio.piano.entity.SongsTag
import downloader.TestFileServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The song library as a person uses it: tags and their songs, the favourite heart, the search box,
 * a tap on a song not downloaded yet (download dialog, then the row keeps the file), and the guide
 * that starts the lesson. Songs come from an in-memory database, files from a loopback server.
 */
@RunWith(RobolectricTestRunner::class)
class SongListActivityTest {
    private lateinit var db: PianoDatabase
    private lateinit var server: TestFileServer
    private lateinit var controller: ActivityController<SongListActivity>
    private val midiBytes = "MThd".toByteArray() + ByteArray(20_000) { (it % 97).toByte() }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = TestFileServer(midiBytes)
        db = Room.inMemoryDatabaseBuilder(app, PianoDatabase::class.java).allowMainThreadQueries().build()
        db.getMidiFileDao().insertAll(
            listOf(
                MidiFileData(0L, 1, "", FoHelper.fx(server.url("twinkle.mid")), 1, "", listOf("儿歌"), "Twinkle Twinkle", null, false, 0),
                MidiFileData(0L, 2, "", FoHelper.fx(server.url("ode.mid")), 2, "Beethoven", listOf("古典"), "Ode to Joy", null, false, 0),
                MidiFileData(0L, 3, "", FoHelper.fx(server.url("frere.mid")), 1, "", listOf("儿歌"), "Frere Jacques", null, false, 0)
            )
        )
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single { db }
                single { SongRepository(get(), androidContext()) }
                viewModel { SongsViewModel(get(), androidApplication()) }
                scope<SongListActivity> {
                    scoped { SongListAdapter() }
                    scoped { SongResultAdapter() }
                }
            })
        }
        controller = Robolectric.buildActivity(SongListActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        stopKoin()
        if (::controller.isInitialized) controller.pause().stop().destroy()
        db.close()
        server.close()
        File(RuntimeEnvironment.getApplication().filesDir, "download").deleteRecursively()
    }

    private val activity get() = controller.get()
    private val songAdapter get() = activity.scope.get<SongListAdapter>()
    private val resultAdapter get() = activity.scope.get<SongResultAdapter>()

    /**
     * Runs the main looper, its clock going on 50 ms a turn (for the screens' delays), until the
     * condition holds (work on IO threads posts back to it).
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun titles(): List<String> = songAdapter.data.filterIsInstance<MidiFileData>().map { it.title }

    private fun tapTag(label: String) {
        val position = songAdapter.data.indexOfFirst { it is SongsTag && it.label == label }
        songAdapter.dispatchItemClick(position, View(activity))
    }

    @Test
    fun aTagListsItsSongs() {
        waitFor("tags") { songAdapter.data.filterIsInstance<SongsTag>().size == 3 }
        tapTag("儿歌")
        waitFor("children's songs") { titles().sorted() == listOf("Frere Jacques", "Twinkle Twinkle") }
        tapTag("古典")
        waitFor("classical songs") { titles() == listOf("Ode to Joy") }
    }

    @Test
    fun aFavouriteToggledShowsUnderTheFavouritesTag() {
        waitFor("tags") { songAdapter.data.filterIsInstance<SongsTag>().size == 3 }
        tapTag("古典")
        waitFor("classical songs") { titles() == listOf("Ode to Joy") }
        val position = songAdapter.data.indexOfFirst { it is MidiFileData }
        SongListAdapter.dispatchItemClick(songAdapter, songAdapter.data[position], position, View(activity))
        waitFor("favourite stored") { db.getMidiFileDao().getFavourites().map { it.title } == listOf("Ode to Joy") }
        tapTag("收藏")
        waitFor("favourites") { titles() == listOf("Ode to Joy") }
    }

    @Test
    fun searchFindsASongByPartOfItsTitle() {
        waitFor("tags") { songAdapter.data.filterIsInstance<SongsTag>().size == 3 }
        activity.getBinding().searchView.setText("Jacq")
        waitFor("results") { resultAdapter.data.map { it.title } == listOf("Frere Jacques") }
        assertTrue(activity.getBinding().messView.visibility == View.VISIBLE)
    }

    @Test
    fun aTapDownloadsTheSongStoresItInTheRowAndTheGuideStartsTheLesson() {
        waitFor("tags") { songAdapter.data.filterIsInstance<SongsTag>().size == 3 }
        tapTag("儿歌")
        waitFor("children's songs") { titles().contains("Twinkle Twinkle") }
        val position = songAdapter.data.indexOfFirst { it is MidiFileData && it.title == "Twinkle Twinkle" }
        songAdapter.dispatchItemClick(position, View(activity))

        val expected = File(activity.filesDir, "download/midi/Twinkle Twinkle-twinkle.mid")
        waitFor("row updated") { db.getMidiFileDao().search("Twinkle").single().cachePath == expected.absolutePath }
        assertArrayEquals(midiBytes, expected.readBytes())

        // The guide follows the download: drop-ball mode, letters shown, start.
        waitFor("guide") { activity.supportFragmentManager.findFragmentByTag("guide") != null }
        val guide = activity.supportFragmentManager.findFragmentByTag("guide") as GuideDialogFragment
        waitFor("guide view") { guide.view != null }
        val options = guide.getBinding()
        options.firstFrame.performClick()
        options.switchView.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        guide.startEnjoyMode()
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals("com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity", started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(EnjoyConfig(false, true, true), started.getParcelableExtra<EnjoyConfig>("config"))
        @Suppress("DEPRECATION")
        assertEquals("Twinkle Twinkle", started.getParcelableExtra<MidiFileData>("midiInfo")!!.title)
    }
}
