package app.dialog

import app.databinding.DownloadProgressState

// The download dialog's names for the variables of its binding (dialog_download_file): owner is the
// layout's dialog, downloadPercent its progress, downloadToggle its isDownloading (true while paused:
// the pause button then reads "resume") and downloadStatusText its fileName line.

internal var DownloadProgressState.owner: DownloadDialogFragment?
    get() = mDialog
    set(value) = setDialog(value)

internal var DownloadProgressState.downloadPercent: Int?
    get() = mProgress
    set(value) = setProgress(value)

internal var DownloadProgressState.downloadToggle: Boolean?
    get() = mIsDownloading
    set(value) = setIsDownloading(value)

internal var DownloadProgressState.downloadStatusText: String?
    get() = mFileName
    set(value) = setFileName(value)
