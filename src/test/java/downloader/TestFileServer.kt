package downloader

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A file server on the loopback interface for the download tests: GET of any path sends [body],
 * "Range: bytes=N-" gets a 206 with the bytes from N (416 past the end). With [holdAfter] set, the
 * first response stops after that many bytes until [release] (or close), so a test can stop a
 * download half way.
 */
class TestFileServer(private val body: ByteArray, private val holdAfter: Int = -1) : AutoCloseable {
    /** The Range header of each request, null when it had none. */
    val ranges: MutableList<String?> = CopyOnWriteArrayList()
    private val latch = CountDownLatch(1)
    private val held = AtomicBoolean(false)
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange -> serve(exchange) }
            setExecutor(executor)
            start()
        }

    fun url(name: String = "song.mid"): String = "http://127.0.0.1:${server.address.port}/files/$name"

    /** Lets the held response go on. */
    fun release() = latch.countDown()

    private fun serve(exchange: HttpExchange) {
        try {
            val range = exchange.requestHeaders.getFirst("Range")
            ranges.add(range)
            val from = range?.removePrefix("bytes=")?.substringBefore('-')?.toInt() ?: 0
            if (from >= body.size) {
                exchange.responseHeaders.set("Content-Range", "bytes */${body.size}")
                exchange.sendResponseHeaders(416, -1)
                return
            }
            val part = body.copyOfRange(from, body.size)
            if (range != null) exchange.responseHeaders.set("Content-Range", "bytes $from-${body.size - 1}/${body.size}")
            exchange.responseHeaders.set("Accept-Ranges", "bytes")
            exchange.sendResponseHeaders(if (range != null) 206 else 200, part.size.toLong())
            exchange.responseBody.use { out ->
                if (holdAfter in 0 until part.size && held.compareAndSet(false, true)) {
                    out.write(part, 0, holdAfter)
                    out.flush()
                    latch.await(20, TimeUnit.SECONDS)
                    out.write(part, holdAfter, part.size - holdAfter)
                } else {
                    out.write(part)
                }
            }
        } catch (e: java.io.IOException) {
            // the client went away (a stopped download)
        } finally {
            exchange.close()
        }
    }

    override fun close() {
        latch.countDown()
        server.stop(0)
        executor.shutdownNow()
    }
}
