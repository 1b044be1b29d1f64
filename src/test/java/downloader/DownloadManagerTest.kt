package downloader

import android.content.Context
import downloader.ResponseUtilsKt.toTempFile
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DownloadManager against a loopback file server: bytes, .tmp, progress, pause/resume, cancel. */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    private lateinit var context: Context
    private lateinit var manager: DownloadManager
    private lateinit var target: File
    private val bytes = ByteArray(64 * 1024) { (it * 31 + 7).toByte() }

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Callbacks on the calling thread: these tests run no main looper.
        manager = DownloadManager(context, OkHttpClient(), Dispatchers.Unconfined)
        target = File(context.filesDir, "download/midi/Song-song.mid")
        target.parentFile?.deleteRecursively()
    }

    @After
    fun tearDown() {
        target.parentFile?.deleteRecursively()
    }

    private fun DownloaderWrapper.toTarget(server: TestFileServer) {
        url = server.url()
        downloadToPublic = false
        downloadIfFileExists = true
        privateStoreFile = target
    }

    @Test
    fun downloadWritesTheServersBytesToThePath() = TestFileServer(bytes).use { server ->
        val progress = mutableListOf<Float>()
        var completed: File? = null
        var failed: Throwable? = null
        val file = runBlocking {
            manager.download {
                toTarget(server)
                onDownloadProgressChange { progress.add(it) }
                onDownloadFailed { failed = it }
                onDownloadCompleted { completed = it }
            }
        }
        assertNull(failed)
        assertEquals(target, file)
        assertEquals(target, completed)
        assertArrayEquals(bytes, target.readBytes())
        assertFalse(toTempFile(target).exists())
        assertEquals(100f, progress.last())
        assertEquals(progress.sorted(), progress)
        assertEquals(listOf<String?>(null), server.ranges)
    }

    @Test
    fun cancelledDownloadLeavesNoFile() = TestFileServer(bytes, holdAfter = 16 * 1024).use { server ->
        var completed = false
        var failed: Throwable? = null
        runBlocking {
            val started = CompletableDeferred<Unit>()
            val job = launch(Dispatchers.IO) {
                manager.download {
                    toTarget(server)
                    onDownloadProgressChange { if (it > 0f) started.complete(Unit) }
                    onDownloadFailed { failed = it }
                    onDownloadCompleted { completed = true }
                }
            }
            withTimeout(10_000) { started.await() }
            manager.cancel(server.url())
            withTimeout(10_000) { job.join() }
        }
        Thread.sleep(200)
        assertFalse(completed)
        assertNull(failed)
        assertFalse(target.exists())
        assertFalse(toTempFile(target).exists())
    }

    @Test
    fun pausedDownloadKeepsItsTmpAndResumes() = TestFileServer(bytes, holdAfter = 16 * 1024).use { server ->
        runBlocking {
            val started = CompletableDeferred<Unit>()
            val job = launch(Dispatchers.IO) {
                val file = manager.download {
                    toTarget(server)
                    onDownloadProgressChange { if (it > 0f) started.complete(Unit) }
                }
                assertNull(file)
            }
            withTimeout(10_000) { started.await() }
            manager.pause(server.url())
            withTimeout(10_000) { job.join() }
        }
        assertFalse(target.exists())
        val kept = toTempFile(target).length()
        assertTrue(kept in 1..16L * 1024)

        server.release()
        var failed: Throwable? = null
        val file = runBlocking { manager.download { toTarget(server); onDownloadFailed { failed = it } } }
        assertNull(failed?.stackTraceToString(), failed)
        assertEquals(target, file)
        assertArrayEquals(bytes, target.readBytes())
        assertEquals(listOf(null, "bytes=$kept-"), server.ranges)
    }

    @Test
    fun resumedDownloadFinishesFromItsTmp() = TestFileServer(bytes).use { server ->
        // A .tmp left by an earlier run: its bytes stay, the rest comes from the server.
        target.parentFile?.mkdirs()
        val head = ByteArray(10_000) { 1 }
        toTempFile(target).writeBytes(head)
        val progress = mutableListOf<Float>()
        val file = runBlocking {
            manager.download {
                toTarget(server)
                onDownloadProgressChange { progress.add(it) }
            }
        }
        assertEquals(target, file)
        assertEquals(listOf<String?>("bytes=10000-"), server.ranges)
        assertArrayEquals(head + bytes.copyOfRange(10_000, bytes.size), target.readBytes())
        assertFalse(toTempFile(target).exists())
        assertTrue(progress.first() >= 15f)
    }

    @Test
    fun unreachableServerReportsTheFailure() {
        var failed: Throwable? = null
        val file = runBlocking {
            manager.download {
                url = "http://127.0.0.1:9/none.mid"
                privateStoreFile = target
                onDownloadFailed { failed = it }
            }
        }
        assertNull(file)
        assertNotNull(failed)
        assertFalse(target.exists())
    }
}
