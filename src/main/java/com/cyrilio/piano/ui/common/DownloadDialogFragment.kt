/*
 * Shows a non-cancelable dialog that downloads a URL to a file path taken from the fragment
 * arguments, and writes progress and status text onto the object returned by OooO0o0(). show2
 * builds the fragment with its arguments and listener. View setup resets that state and calls
 * startDownload, which runs the download on Dispatchers.IO. The cancelled flag becomes true only
 * in onComplete. It then gates the other actions: onActionClicked stops toggling pause,
 * handleBackPressed dismisses instead of warning, and cancelDownload skips downloader.cancel.
 */
package com.cyrilio.piano.ui.common

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.cyrilio.piano.databinding.DialogDownloadFileBinding
import com.kk.android.comvvmhelper.ui.BaseDialogFragment
import com.mera.piano.R
import dialogs.DialogSize
import download.Downloader
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.DownloadListener
import logging.logError
import screen.screenHeightInt
import screen.screenWidthInt

class DownloadDialogFragment : BaseDialogFragment<DialogDownloadFileBinding>() {

    private val downloader: Downloader by lazy { Downloader(requireContext()) }

    /**
     * Both values are read lazily on first use; show2 is the code here that stores these two keys.
     */
    private val mDownloadUrl: String by lazy { arguments?.getString("downloadUrl") ?: "" }
    private val storePath: String by lazy { arguments?.getString("storePath") ?: "" }

    /**
     * Despite the name, only onComplete sets this to true, and every startDownload call resets it
     * to false.
     */
    var cancelled = false
    var callback: DownloadListener? = null

    override fun OooO0oo(): Int = R.layout.dialog_download_file

    override fun OooO0OO(): Int = R.style.DialogAnimationAlphaInOut

    // width: 80% of the shorter screen side
    override fun OooO0Oo(): DialogSize =
        DialogSize(min(requireContext().screenWidthInt(), requireContext().screenHeightInt()).times(.8f).toInt())

    override fun OooO0oO(view: View, savedInstanceState: Bundle?) {
        OooO0o0().fragment = this
        OooO0o0().progress = 0
        OooO0o0().paused = false
        OooO0o0().fileName = "正在连接.."

        // Back presses and outside touches cannot dismiss the dialog, so it closes only through
        // cancelDownload or handleBackPressed.
        setCancelable(false)

        startDownload()
    }

    /**
     * The listener gets the cancelled flag, so it sees true only if the download had already
     * completed and false when the user aborts mid-download.
     */
    fun cancelDownload() {
        if (!cancelled) {
            downloader.cancel(mDownloadUrl)
        }
        callback?.onFinish(cancelled)
        dismissAllowingStateLoss()
    }

    fun startDownload() {
        launch(Dispatchers.IO) {
            cancelled = false
            // resumable is false here, and resuming from a pause calls this method again for the
            // same URL and file.
            downloader.download {
                url = mDownloadUrl
                resumable = false

                createParentDirs = true
                file = File(storePath)

                onProgress { progress ->
                    OooO0o0().progress = progress.toInt()
                    OooO0o0().fileName = "$progress%"
                }
                onError { e ->
                    this@DownloadDialogFragment.logError(e)
                    OooO0o0().progress = 0
                    OooO0o0().fileName = "下载出错.."
                }
                onComplete {
                    cancelled = true
                    OooO0o0().progress = 100
                    OooO0o0().fileName = "下载完成!"
                    // The short pause leaves the 100% state visible, then handleBackPressed sees
                    // cancelled as true, reports onFinish(true) and dismisses.
                    delay(150)
                    handleBackPressed()
                }
            }
        }

    }

    fun onActionClicked() {
        if (cancelled) return

        // A null paused counts as false, so the first click pauses, which cancels the running
        // request; the next click calls startDownload again.
        OooO0o0().paused = !(OooO0o0().paused ?: false)
        if (OooO0o0().paused!!) {
            downloader.cancel(mDownloadUrl)
        } else {
            startDownload()
        }
    }

    fun handleBackPressed() {
        // While the download is still running, back only shows a toast and the dialog stays open.
        if (!cancelled) {
            context
                ?.let {
                    Toast.makeText(it, "正在下载文件..如需取消下载请点击「取消」", Toast.LENGTH_SHORT).apply {
                        show()
                    }
                }
        } else {
            callback?.onFinish(true)
            dismissAllowingStateLoss()
        }
    }

    companion object {

        /**
         * Passes the URL and path as arguments, attaches the listener, and shows the dialog with
         * the tag "download" via OooOO0o.
         */
        fun show2(
                fm: FragmentManager,
                downloadUrl: String,
                storePath: String,
                l: DownloadListener
        ) {
            DownloadDialogFragment()
                    .apply {
                        arguments = bundleOf(
                                "downloadUrl" to downloadUrl,
                                "storePath" to storePath
                        )
                        callback = l
                    }
                    .OooOO0o(fm, "download")
        }

    }

}
