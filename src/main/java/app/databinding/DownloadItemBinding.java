/*
 * Binds a download dialog row: a file name, a progress bar and three buttons (confirm, cancel,
 * pause/resume) whose taps go to a DownloadDialogFragment. Each setter stores its value, ORs one
 * bit into mDirtyFlags and schedules a rebind. executeBindings later takes and clears the mask
 * under the lock and pushes only the views whose bits are set. Bit 0x10, set by invalidateAll, is
 * part of every test, so a full pass refreshes every view and also installs the click listeners
 * and button drawables, which nothing else touches. Button taps come back through onItemClick by
 * index and reach the dialog only when one has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewBindingAdapters;
import app.click.IndexedClickListener;
import app.dialog.DownloadDialogFragment;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mera.piano.R;

public class DownloadItemBinding extends DownloadProgressState
        implements IndexedClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title view's id to slot 6 of the bindings array that mapBindings fills; the
     * constructor reads slots 0 to 5 as the other views and clears their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.download_title, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then replaces it with just 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback11;

    public DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, matching slots 0 to 6 read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.progressController.setTag(null);
        this.ensureButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pauseButton.setTag(null);
        this.fileNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new IndexedClickListener(this, 2);
        mCallback11 = new IndexedClickListener(this, 3);
        mCallback9 = new IndexedClickListener(this, 1);
        // Invalidate All
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed in one locked step, so a setter that runs during this pass
        // sets its bit again and gets a later pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDownloading = mIsDownloading;
        java.lang.Integer progress = mProgress;
        java.lang.String fileName = mFileName;
        int progressMathMaxBVProgress0 = 0;
        java.lang.String voiceBlendingRootAndroidStringPause_text = null;
        // 0x11 is nonzero when isDownloading (0x1) changed or on a full pass (0x10); 0x12 does the
        // same for progress (0x2), and 0x14 below for the file name (0x4).
        long isDownloading1 = dirtyFlags & 0x11;
        long isDownloading2 = dirtyFlags & 0x12;

            if ((isDownloading1) != 0) {
                    boolean isDownloadingAndroidDatabindingViewDataBindingSafeUnboxIsDownloading = androidx.databinding.ViewDataBinding.
                            safeUnbox(isDownloading);
                if((dirtyFlags & 0x11L) != 0) {
                    if(isDownloadingAndroidDatabindingViewDataBindingSafeUnboxIsDownloading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // true selects pause_text; false or null selects resume_text.
                    voiceBlendingRootAndroidStringPause_text = isDownloadingAndroidDatabindingViewDataBindingSafeUnboxIsDownloading ?
                                    pauseButton.getResources().getString(R.string.pause_text) :
                                    pauseButton.getResources().getString(R.string.resume_text);
            }
        if ((isDownloading2) != 0) {
                // safeUnbox turns a null Integer into 0, so setProgress(null) shows an empty bar.
                progressMathMaxBVProgress0 = ViewDataBinding.
                        safeUnbox(progress);
        }

        // Listeners, drawables and the root's shape depend on no bound value, so they are applied
        // only on a full pass.
        if ((dirtyFlags & 0x10) != 0) {
            this.cancelButton.setOnClickListener(mCallback10);
            android.widget.TextView cancelButtonCast = this.cancelButton;
            ViewBindingAdapters.bindStateDrawables(cancelButtonCast,
                    AppCompatResources.getDrawable(cancelButtonCast.getContext(), R.drawable.def_cancel), null, null, null, null,
                    AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.dialog_button_down), null);
            this.ensureButton.setOnClickListener(mCallback9);
            android.widget.TextView ensureButtonCast = this.ensureButton;
            ViewBindingAdapters.bindStateDrawables(ensureButtonCast,
                    AppCompatResources.getDrawable(ensureButtonCast.getContext(), R.drawable.def_ensure), null, null, null, null,
                    AppCompatResources.getDrawable(this.ensureButton.getContext(), R.drawable.dialog_button_down), null);
            ViewBindingAdapters.bindShape(this.mboundView0, null, "#ffffffff", "#77cccccc", 1.0F, null, null, 12.0F,
                    null, null, null, null, null, null, null, null, null, null, null, null);
            this.pauseButton.setOnClickListener(mCallback11);
            android.widget.TextView pauseButtonCast = this.pauseButton;
            ViewBindingAdapters.bindStateDrawables(pauseButtonCast,
                    AppCompatResources.getDrawable(pauseButtonCast.getContext(), R.drawable.def_pause), null, null, null, null,
                    AppCompatResources.getDrawable(this.pauseButton.getContext(), R.drawable.dialog_button_down), null);
        }
        if ((isDownloading2) != 0) {
            this.progressController.setProgress(progressMathMaxBVProgress0);
        }
        if ((isDownloading1) != 0) {
            TextViewBindingAdapter.setText(this.pauseButton, voiceBlendingRootAndroidStringPause_text);
        }
        // Only a file-name change or a full pass pushes the text; a null name is handed to setText
        // as is.
        if ((dirtyFlags & 0x14) != 0) {
            TextViewBindingAdapter.setText(this.fileNameView, fileName);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // Index 1 is confirm, 2 cancel and 3 pause; each case reads mDialog at tap time, so a
        // dialog set after the last bind is still used, and a tap with no dialog set does nothing.
        switch(index) {
            case (1) : {
        DownloadDialogFragment dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.onConfirm();
        }
                break;
            }
            case (2) : {
        DownloadDialogFragment dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.onCancelClick();
        }
                break;
            }
            case (3) : {
        DownloadDialogFragment dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.onToggleClick();
        }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter's bit or the full-pass bit still awaits executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x10 is inside every mask executeBindings tests, so the
                // bits it drops get refreshed anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setDialog(DownloadDialogFragment dialog) {
        mDialog = dialog;
        synchronized(this) {
            // No test in executeBindings reads 0x8; the dialog matters only when onItemClick reads
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIsDownloading(java.lang.Boolean IsDownloading) {
        // Every setter keeps this order: field first, then its bit under the lock, then the change
        // notice and the scheduled rebind, so the pass it triggers sees the new value.
        mIsDownloading = IsDownloading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setProgress(java.lang.Integer progress) {
        mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setFileName(java.lang.String FileName) {
        mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

}
