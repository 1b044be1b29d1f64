/*
 * Downloads a URL into a private file inside a dialog the user can't dismiss, mirroring progress
 * into data-bound fields. show() passes the URL and path as arguments and sets the callback;
 * initView resets the bound state and starts download(). On completion the dialog marks itself
 * finished, waits briefly and closes through onCancelClick, reporting true. Pausing and resuming
 * reuse the same URL, and onConfirm cancels an unfinished transfer before reporting and
 * dismissing.
 */
package app.dialog

import adapter.BaseBindingDialogFragment
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.databinding.DownloadProgressState as StatusBinding
import app.logging.logArray as log
import app.ui.Idle
import app.ui.Result
import app.ui.Success
import app.util.getHeight
import app.util.getWidth
import com.mera.piano.R
import downloader.DownloadManager
import downloader.onDownloadCompleted
import downloader.onDownloadFailed
import downloader.onDownloadProgressChange
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.config.DialogDisplayConfig

class DownloadDialogFragment : BaseBindingDialogFragment<StatusBinding>() {

    private var listener: BooleanCallback? = null
    /**
     * Set only by the completion callback and cleared by each download() call; it decides whether
     * onConfirm cancels and what it reports.
     */
    private var finished = false

    private val downloadManager by lazy { DownloadManager(requireContext()) }
    /**
     * Missing arguments yield an empty string rather than null.
     */
    private val downloadUrl by lazy { arguments?.getString("downloadUrl").orEmpty() }
    private val storePath by lazy { arguments?.getString("storePath").orEmpty() }

    override fun getWindowAnimations(): Int {
        return R.style.DialogAnimationAlphaInOut
    }

    override fun createDefaultConfig(): DialogDisplayConfig {
        // The size is 80% of the shorter screen side, e.g. 1080x1920 gives 864.
        val size = minOf(requireContext().getWidth(), requireContext().getHeight()) * 0.8f
        return DialogDisplayConfig(size.toInt(), 0, 0, null, 14, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_download_file
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            owner = this@DownloadDialogFragment
            downloadPercent = 0
            downloadToggle = false
            downloadStatusText = "正在连接.."
        }
        // Back presses and outside taps can't close it, so it ends only through onConfirm or
        // onCancelClick.
        isCancelable = false
        download()
    }

    fun download() {
        launch(Dispatchers.Main) {
            val downloadManager = downloadManager
            // Reset so that a resumed transfer counts as unfinished until completion fires again.
            finished = false
            downloadManager.download {
                url = downloadUrl
                downloadToPublic = false
                downloadIfFileExists = true
                privateStoreFile = File(storePath)
                onDownloadProgressChange {
                    // toInt truncates the value for the bar, while the text shows the value as it
                    // is.
                    binding.downloadPercent = it.toInt()
                    binding.downloadStatusText = "${it}%"
                }
                onDownloadFailed {
                    this@DownloadDialogFragment.log(it)
                    binding.downloadPercent = 0
                    binding.downloadStatusText = "下载出错.."
                }
                onDownloadCompleted {
                    finished = true
                    binding.downloadPercent = 100
                    binding.downloadStatusText = "下载完成!"
                    // The pause lets the 100% state render before the dialog closes.
                    delay(150)
                    // Because finished is now true, this takes the Idle branch, reporting true and
                    // dismissing.
                    onCancelClick()
                }
            }
        }
    }

    fun onConfirm() {
        if (!finished) {
            // Only an unfinished transfer is cancelled, and the listener then receives false.
            downloadManager.cancel(downloadUrl)
        }
        listener?.onToggle(finished)
        dismiss()
    }

    fun onToggleClick() {
        if (finished) return
        with(binding) {
            // A null toggle counts as false, so the first click sets it true and pauses.
            downloadToggle = !(downloadToggle ?: false)
            if (downloadToggle!!) {
                downloadManager.pause(downloadUrl)
            } else {
                // Resuming starts download() again with the same URL and file.
                download()
            }
        }
    }

    // While the download runs only a hint is shown; once finished the dialog reports success and closes.
    fun onCancelClick() {
        val result: Result<*> = if (!finished) {
            Success(context?.let { Toast.makeText(it, "正在下载文件..如需取消下载请点击「取消」", Toast.LENGTH_SHORT).apply { show() } })
        } else {
            Idle.INSTANCE
        }
        when (result) {
            is Idle -> {
                listener?.onToggle(true)
                dismiss()
            }
            is Success -> result.value
        }
    }

    companion object {

        fun show(fm: FragmentManager, downloadUrl: String, storePath: String, l: BooleanCallback) {
            DownloadDialogFragment().apply {
                arguments = bundleOf("downloadUrl" to downloadUrl, "storePath" to storePath)
                this.listener = l
            }.showSafely(fm, "download")
        }
    }
}
