package com.cyrilio.piano.ui.plugins

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.room.Room
import app.plugin.ui.PluginAdapter
import app.plugin.ui.PluginRepository
import app.plugin.ui.PluginViewModel
import com.audion.fo.FoHelper
import com.cyrilio.piano.database.PianoDatabase
import com.cyrilio.piano.entity.PluginData
import downloader.TestFileServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The instrument store as a person uses it: download a soundfont, uninstall one, try to uninstall a
 * preset, download with no network. Plugins come from an in-memory database, files from a loopback
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class InstrumentPluginsActivityTest {
    private lateinit var db: PianoDatabase
    private lateinit var server: TestFileServer
    private lateinit var controller: ActivityController<InstrumentPluginsActivity>
    private lateinit var organFile: File
    private val sf2Bytes = "RIFF".toByteArray() + ByteArray(30_000) { (it % 113).toByte() }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = TestFileServer(sf2Bytes)
        organFile = File(app.filesDir, "download/plugin/Organ-organ.sf2").apply {
            parentFile?.mkdirs()
            writeBytes(sf2Bytes)
        }
        db = Room.inMemoryDatabaseBuilder(app, PianoDatabase::class.java).allowMainThreadQueries().build()
        db.getPluginDao().insertAll(
            listOf(
                PluginData(0L, -1, "ic_selected", "", "Grand Piano", false, emptyList(), true, "soundbank/Grand-Piano.sf2"),
                PluginData(0L, 101, "", FoHelper.fx(server.url("Strings.sf2")), "Strings", false, emptyList(), false, null),
                PluginData(0L, 102, "", FoHelper.fx(server.url("organ.sf2")), "Organ", false, emptyList(), false, organFile.absolutePath),
                PluginData(0L, 103, "", FoHelper.fx(server.url("harp.sf2")), "Harp", true, emptyList(), false, null)
            )
        )
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single { db }
                single { PluginRepository(get()) }
                single { PluginViewModel(get(), androidApplication()) }
                factory { PluginAdapter() }
            })
        }
        controller = Robolectric.buildActivity(InstrumentPluginsActivity::class.java).setup()
        waitFor("plugins") { adapter.data.size == 3 }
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
    private val adapter get() = activity.getBinding().pluginList.adapter as PluginAdapter

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun tap(title: String) {
        val position = adapter.data.indexOfFirst { it.title == title }
        adapter.dispatchItemClick(position, View(activity))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun row(id: Int): PluginData = db.getPluginDao().findById(id)!!

    @Test
    fun vipPluginsAreNotListed() {
        assertEquals(listOf("Grand Piano", "Strings", "Organ"), adapter.data.map { it.title })
    }

    @Test
    fun aDownloadInstallsTheSoundfont() {
        tap("Strings")
        val confirm = latestAlert()
        assertEquals("是否下载「Strings」插件", shadowOf(confirm).message.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val expected = File(activity.filesDir, "download/plugin/Strings-Strings.sf2")
        waitFor("installed") { row(101).cachePath == expected.absolutePath }
        assertArrayEquals(sf2Bytes, expected.readBytes())
        waitFor("download dialog closed") { activity.supportFragmentManager.findFragmentByTag("download") == null }
    }

    @Test
    fun uninstallClearsIt() {
        tap("Organ")
        val confirm = latestAlert()
        assertEquals("是否卸载「Organ」插件(卸载后可重新安装)", shadowOf(confirm).message.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("uninstalled") { row(102).cachePath == null }
        assertFalse(organFile.exists())
    }

    @Test
    fun aPresetCannotBeUninstalled() {
        tap("Grand Piano")
        assertEquals("预置插件无法卸载", ShadowToast.getTextOfLatestToast())
        assertEquals("soundbank/Grand-Piano.sf2", row(-1).cachePath)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun noNetworkGivesTheCodesMessage() {
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tap("Strings")
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("当前网络不可用，无法加载在线资源，请检查网络是否可用", shadowOf(latestAlert()).message.toString())
        assertNull(activity.supportFragmentManager.findFragmentByTag("download"))
        assertNull(row(101).cachePath)
    }
}
