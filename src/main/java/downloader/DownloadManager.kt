package downloader

import android.content.Context
import downloader.ResponseUtilsKt.createPublicFile
import downloader.ResponseUtilsKt.generateFileName
import downloader.ResponseUtilsKt.toTempFile
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file over HTTP, as its caller sets it out in a [DownloaderWrapper]:
 * `download { url = ...; privateStoreFile = ...; onDownloadProgressChange { percent -> }; onDownloadFailed { e -> };
 * onDownloadCompleted { file -> } }`.
 *
 * The bytes go to "<target>.tmp" ([toTempFile]) and the file is renamed to the target once complete, so the
 * target path only ever holds a whole file. A download that stops before the end (paused, or its coroutine
 * cancelled) keeps its .tmp, and the next download of the same target asks the server only for the bytes after
 * it ("Range: bytes=N-"); a server that answers 200 instead of 206 is read from the start. [cancel] stops a
 * download and deletes its .tmp; [pause] stops it and keeps the .tmp.
 *
 * Progress is in percent (0..100, one decimal). The callbacks run on [callbackContext] (the main thread by
 * default); the transfer runs on the IO dispatcher.
 */
class DownloadManager(
    context: Context,
    private val client: OkHttpClient = OkHttpClient(),
    private val callbackContext: CoroutineContext = Dispatchers.Main
) {
    private val appContext: Context = context.applicationContext ?: context

    /** A running transfer: its coroutine and, once sent, its HTTP call (cancelled to stop a blocked read). */
    private class Task {
        lateinit var transfer: Deferred<File>

        @Volatile
        var call: Call? = null

        fun stop() {
            transfer.cancel()
            call?.cancel()
        }
    }

    /** The running transfer of each URL. */
    private val running = ConcurrentHashMap<String, Task>()

    /** The target of each URL downloaded here, kept after a pause so that [cancel] can delete its .tmp. */
    private val targets = ConcurrentHashMap<String, File>()

    /**
     * Runs the download the block sets out and returns the file, or null when it failed (after
     * onDownloadFailed) or was paused or cancelled through this manager.
     */
    suspend fun download(block: DownloaderWrapper.() -> Unit): File? {
        val request = DownloaderWrapper().apply(block)
        val url = request.url
        return try {
            coroutineScope {
                val task = Task()
                task.transfer = async(Dispatchers.IO, start = CoroutineStart.LAZY) { transfer(request, task) }
                running.put(url, task)?.stop()
                try {
                    task.transfer.await()
                } finally {
                    running.remove(url, task)
                }
            }.also { file ->
                request.onDownloadCompleted?.let { callback -> notify(callback, file) }
            }
        } catch (e: CancellationException) {
            // Stopped through pause/cancel: the caller goes on. Its own cancellation goes up.
            currentCoroutineContext().ensureActive()
            null
        } catch (e: Throwable) {
            request.onDownloadFailed?.let { callback -> notify(callback, e) }
            null
        }
    }

    /** Stops the download of the URL; its .tmp stays for the next download to resume from. */
    fun pause(url: String) {
        running[url]?.stop()
    }

    /** Stops the download of the URL and deletes what it wrote so far. */
    fun cancel(url: String) {
        val task = running.remove(url)
        val target = targets.remove(url)
        if (task == null) {
            target?.let { toTempFile(it).delete() }
            return
        }
        task.transfer.invokeOnCompletion { target?.let { toTempFile(it).delete() } }
        task.stop()
    }

    private suspend fun transfer(request: DownloaderWrapper, task: Task): File {
        var target = knownTarget(request)
        if (target != null && target.exists() && !request.downloadIfFileExists) {
            progress(request, 100f)
            return target
        }
        val offset = target?.let { toTempFile(it) }?.takeIf { it.exists() }?.length() ?: 0L
        val builder = Request.Builder().url(request.url)
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        if (offset > 0) builder.header("Range", "bytes=$offset-")
        val call = client.newCall(builder.build())
        task.call = call
        currentCoroutineContext().ensureActive()
        val response = try {
            call.execute()
        } catch (e: IOException) {
            currentCoroutineContext().ensureActive()
            throw e
        }
        response.use {
            if (offset > 0 && response.code == 416) {
                // The .tmp already holds every byte the server has.
                val whole = target!!
                if (whole.exists()) whole.delete()
                if (!toTempFile(whole).renameTo(whole)) throw DownloadException("cannot rename ${toTempFile(whole)}")
                progress(request, 100f)
                return whole
            }
            if (!response.isSuccessful) throw ResponseFailedException("response failed: ${response.code}")
            val body = response.body ?: throw DownloadException("response body is null")
            if (target == null) target = namedTarget(request, generateFileName(response))
            val file = target!!
            targets[request.url] = file
            file.parentFile?.mkdirs()
            val temp = toTempFile(file)
            val start = if (offset > 0 && response.code == 206) offset else 0L
            val length = body.contentLength()
            val total = if (length >= 0) start + length else -1L
            var done = start
            var shown = -1L
            RandomAccessFile(temp, "rw").use { out ->
                out.setLength(start)
                out.seek(start)
                val buffer = ByteArray(8 * 1024)
                body.byteStream().use { input ->
                    while (true) {
                        currentCoroutineContext().ensureActive()
                        val read = try {
                            input.read(buffer)
                        } catch (e: IOException) {
                            // A stopped call ends its read with an IOException: that is the stop.
                            currentCoroutineContext().ensureActive()
                            throw e
                        }
                        if (read == -1) break
                        out.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            val permille = done * 1000 / total
                            if (permille != shown) {
                                shown = permille
                                progress(request, permille / 10f)
                            }
                        }
                    }
                }
            }
            if (total > 0 && done < total) throw DownloadException("connection closed after $done of $total bytes")
            if (!currentCoroutineContext().isActive) throw CancellationException("download stopped")
            if (file.exists()) file.delete()
            if (!temp.renameTo(file)) throw DownloadException("cannot rename $temp")
            if (total <= 0) progress(request, 100f)
            return file
        }
    }

    /** The target when the request names it; null when the server's file name is needed. */
    private fun knownTarget(request: DownloaderWrapper): File? {
        val target = if (request.downloadToPublic) {
            request.publicStoreFileName.takeIf { it.isNotEmpty() }
                ?.let { createPublicFile(it, request.publicPrimaryDir, request.targetPublicDir) }
        } else {
            request.privateStoreFile
        }
        target?.let { targets[request.url] = it }
        return target
    }

    private fun namedTarget(request: DownloaderWrapper, name: String): File =
        if (request.downloadToPublic) createPublicFile(name, request.publicPrimaryDir, request.targetPublicDir)
        else File(File(appContext.filesDir, "download"), name)

    private suspend fun progress(request: DownloaderWrapper, percent: Float) {
        request.onDownloadProgressChange?.let { callback -> notify(callback, percent) }
    }

    /** Calls a suspend callback kept in the wrapper's Function2 fields, on [callbackContext]. */
    private suspend fun notify(callback: Function2<*, *, *>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val function = callback as Function2<Any?, Continuation<Unit>, Any?>
        withContext(callbackContext) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> function.invoke(value, continuation) }
        }
    }
}

/** Sets what the download calls with its progress, in percent. */
fun DownloaderWrapper.onDownloadProgressChange(block: suspend (Float) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setOnDownloadProgressChange(block as Function2<Float, Continuation<Unit>, Any?>)
}

/** Sets what the download calls when it fails. */
fun DownloaderWrapper.onDownloadFailed(block: suspend (Throwable) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setOnDownloadFailed(block as Function2<Throwable, Continuation<Unit>, Any?>)
}

/** Sets what the download calls with the complete file. */
fun DownloaderWrapper.onDownloadCompleted(block: suspend (File) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setOnDownloadCompleted(block as Function2<File, Continuation<Unit>, Any?>)
}
