package app.piano.work

import android.content.Context
import androidx.room.Room
import app.dialog.RemoteDataRepository
import app.logging.RetrofitClient
import com.audion.fo.FoHelper
import com.cyrilio.piano.database.PianoDatabase
import kotlinx.coroutines.runBlocking
import network.api.UpdateApi
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.CatalogueServer

/**
 * The catalogue sync (RemoteFetchUtils) against the stand-in server stubs/server, into an
 * in-memory database.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteFetchUtilsTest {
    private lateinit var server: CatalogueServer
    private lateinit var db: PianoDatabase
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        server = CatalogueServer(CatalogueServer.defaultDataDir()).start(0)
        val client = RetrofitClient()
        client.setBaseUrl(server.baseUrl)
        val api = client.getRetrofit().create(UpdateApi::class.java)
        db = Room.inMemoryDatabaseBuilder(context, PianoDatabase::class.java).allowMainThreadQueries().build()
        stopKoin()
        startKoin { modules(module { single { db }; single { RemoteDataRepository(api) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        db.close()
        server.stop()
    }

    private fun sync(force: Boolean = false): Int =
        runBlocking { RemoteFetchUtils().doWork(context, force) }.getOrThrow().getInt("work_result_value")

    @Test
    fun firstSyncFillsBothTables() {
        assertEquals(65282, sync())
        // The two bundled pianos come first, then the remote list.
        assertEquals(listOf(-1, -2, 101, 102, 103), db.getPluginDao().getAll().map { it.id })
        assertEquals(listOf(-1, -2), db.getPluginDao().getAllPlugins().map { it.id })
        assertEquals(listOf("小星星", "两只老虎"), db.getMidiFileDao().getByLabel("儿歌").map { it.title })
        assertEquals(listOf("欢乐颂"), db.getMidiFileDao().search("Beethoven").map { it.title })
        // URLs are stored as FoHelper.fx gives them; FoHelper.fo gives back a file the server has.
        val song = db.getMidiFileDao().search("Twinkle").single()
        val url = FoHelper.fo(song.midi_file)
        assertEquals(server.baseUrl + "files/midi/twinkle.mid", url)
        val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertEquals("MThd", String(bytes, 0, 4))
        assertEquals(server.baseUrl + "files/sf2/Strings.sf2", FoHelper.fo(db.getPluginDao().findById(101)!!.sf2_file))
    }

    @Test
    fun secondSyncWithSameVersionsFetchesNoList() {
        assertEquals(65282, sync())
        assertEquals(65281, sync())
        assertEquals(1, server.hits("sound/plugins.json"))
        assertEquals(1, server.hits("music/songs.json"))
        assertEquals(2, server.hits("music/version.json"))
        assertEquals(5, db.getPluginDao().getAll().size)
        assertEquals(3, db.getMidiFileDao().search("").size)
    }

    @Test
    fun raisedRemoteVersionRefetches() {
        assertEquals(65282, sync())
        val favourite = db.getMidiFileDao().search("Twinkle").single().copy(favourite = true)
        db.getMidiFileDao().insert(favourite)
        assertEquals(1, db.getMidiFileDao().getFavourites().size)

        server.setTimestamp("music", 1733000000000L + 1)
        assertEquals(65282, sync())
        assertEquals(2, server.hits("music/songs.json"))
        assertEquals(1, server.hits("sound/plugins.json"))
        // The song table was replaced from the list, the plugin table left as it was.
        assertEquals(0, db.getMidiFileDao().getFavourites().size)
        assertEquals(3, db.getMidiFileDao().search("").size)
        assertEquals(5, db.getPluginDao().getAll().size)

        // A forced sync fetches both lists whatever the versions.
        assertEquals(65282, sync(force = true))
        assertEquals(3, server.hits("music/songs.json"))
        assertEquals(2, server.hits("sound/plugins.json"))
    }

    @Test
    fun encodedListsAreDecoded() {
        server.setEncodeLists(true)
        assertEquals(65282, sync())
        assertEquals(5, db.getPluginDao().getAll().size)
        assertEquals(3, db.getMidiFileDao().search("").size)
    }

    @Test
    fun oneSingletonUnderEveryName() {
        val viaProperty: RemoteFetchUtils? = RemoteFetchUtils.instance
        assertSame(RemoteFetchUtils.getInstance(), RemoteFetchUtils.instance())
        assertSame(RemoteFetchUtils.getInstance(), viaProperty)
    }

    @Test
    fun unreachableCatalogueChangesNothing() {
        server.stop()
        assertEquals(65280, sync())
        assertTrue(db.getPluginDao().getAll().isEmpty())
    }
}
