package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.DownloadDialogFragment;

/**
 * Base of the download dialog binding (dialog_download_file): the file name, the progress bar, the
 * title and the ensure, cancel and pause buttons, and the variables dialog, isDownloading, progress
 * and fileName.
 */
public abstract class DownloadProgressState extends ViewDataBinding {
    public final TextView cancelButton;
    public final ProgressBar progressController;
    public final TextView downloadTitle;
    public final TextView ensureButton;
    public final TextView pauseButton;
    public final TextView fileNameView;

    public DownloadDialogFragment mDialog;
    public Boolean mIsDownloading;
    public Integer mProgress;
    public String mFileName;

    public DownloadProgressState(Object bindingComponent, View root, int localFieldCount,
                                 TextView cancelButton, ProgressBar progressController, TextView downloadTitle,
                                 TextView ensureButton, TextView pauseButton, TextView fileNameView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.progressController = progressController;
        this.downloadTitle = downloadTitle;
        this.ensureButton = ensureButton;
        this.pauseButton = pauseButton;
        this.fileNameView = fileNameView;
    }

    public abstract void setDialog(DownloadDialogFragment dialog);

    public abstract void setIsDownloading(Boolean isDownloading);

    public abstract void setProgress(Integer progress);

    public abstract void setFileName(String fileName);
}
