/*
 * Saves an HTTP response body to disk through a temp file so that a partial download can be
 * resumed. process checks the body, then openOutputFile decides whether the target or temp file
 * already holds the full content. Only when it returns a writer does launchWrite start a
 * background IO coroutine that appends the bytes and reports progress. Progress, completion and
 * errors all go through the callbacks inherited from FileSink.
 */
package app.io

import app.logging.getDefaultLogger
import app.logging.logErrorLazy
import downloader.DownloadException
import downloader.ResponseFailedException
import downloader.getContentLength
import downloader.toTempFile
import java.io.File
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.ResponseBody

class RangeDownloader : FileSink() {

    /**
     * Set true only by openOutputFile, when an existing file already matches the content length;
     * nothing here resets it.
     */
    var completed: Boolean = false
    override suspend fun process(response: Response, file: File): Job? {
        val body = response.body

        if (body == null) {
            errorCallback?.invoke(DownloadException("response body is null"))
            return null
        }
        val raf = openOutputFile(response, file)

        if (raf != null) {
            return launchWrite(body, raf, file, response.getContentLength())
        } else {
            // A null writer means the file is already complete, so progress jumps to 1 and
            // completion fires without reading the body.
            progressCallback?.invoke(1f)
            completeCallback?.invoke()
        }
        return null
    }

    fun launchWrite(
        body: ResponseBody,
        raf: RandomAccessFile,
        file: File,
        contentLength: Long
    ): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            val source = body.source()

            // A zero or negative length is reported as an error before any byte is written.
            if (contentLength <= 0) {
                errorCallback?.invoke(
                    ResponseFailedException("read content length error")
                )
                source.close()
                raf.close()
                return@launch
            }
            // The root locale keeps '.' as the decimal separator, so toFloat can parse the result;
            // 0.12345 formats as "0.123".
            val df = DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.ROOT))

            val bytes = ByteArray(4096)


            try {
                // For range download
                // Need get tempFile's length and add to total value
                val progressFile = file.toTempFile()
                // The total adds the bytes already in the temp file: with 600 bytes saved and a
                // 400-byte response, the total is 1000 and progress starts at 0.6.
                val total = contentLength + progressFile.length()
                var downloadedCount = progressFile.length()

                while (true) {
                    val readCount = source.read(bytes)
                    if (readCount == -1) break

                    // On cancellation the coroutine returns without renaming, and finally still
                    // closes both handles, so the partial temp file stays for a later resume.
                    if (!isActive) return@launch // Task canceled

                    raf.write(bytes, 0, readCount)
                    downloadedCount += readCount

                    progressCallback?.invoke(df.format(downloadedCount * 1f / total).toFloat())
                }

                // Finish writing, rename to source

                progressFile.renameTo(file)
                completeCallback?.invoke()

            } catch (e: Exception) {
                getDefaultLogger().logErrorLazy { e }
                errorCallback?.invoke(e)
            } finally {
                // Close resources
                source.close()
                raf.close()
            }
        }
    }

    /**
     * Open output file [RandomAccessFile] for read/write
     *
     * @return [RandomAccessFile] for writing or null for already complete downloading
     */
    fun openOutputFile(response: Response, source: File): RandomAccessFile? {
        val fileParent = source.parentFile
        if (fileParent != null && !fileParent.exists()) fileParent.mkdirs()

        if (source.exists()) {
            // A target whose length equals the response length counts as done; any other length
            // deletes it, so the download restarts through the temp file.
            if (source.length() == response.getContentLength()) {
                completed = true
                return null
            } else {
                source.delete()
            }
        }

        val tempFile = source.toTempFile()

        val raf: RandomAccessFile?

        if (tempFile.exists()) {
            // may be finished downloading
            if (response.code != 206 && tempFile.length() == response.getContentLength()) {
                // A temp file matching the content length of a whole (not 206) response is treated
                // as finished, so no body is read.
                tempFile.renameTo(source)
                completed = true
                raf = null
            } else {
                // Continue to get more data
                raf = RandomAccessFile(tempFile, "rw")
                // Seeking to the end makes new bytes append after the data already saved.
                raf.seek(tempFile.length())
            }
        } else {
            tempFile.createNewFile()
            raf = RandomAccessFile(tempFile, "rw")
        }
        return raf
    }

}
