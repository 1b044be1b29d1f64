/*
 * Binds the download dialog: the constructor resolves seven views, creates three click listeners
 * and forces a full bind. Each of the four setters sets one dirty bit and requests a rebind.
 * executeBindings turns paused into the pause or resume label, progress into the progress bar
 * value and fileName into the title. On a full pass it also attaches the listeners and styles the
 * buttons and the root. Button clicks return through onClick, which forwards them to whichever
 * fragment is set at that moment. The dirty flags are read and written only under
 * synchronized(this).
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

import styling.ViewStyler;

public class DialogDownloadFileBindingImpl extends DialogDownloadFileBinding implements BindingClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // OnClickListener for CancelButton
    @Nullable
    public final android.view.View.OnClickListener mCallbackListener2;
    // OnClickListener for PauseButton
    @Nullable
    public final android.view.View.OnClickListener mCallbackListener3;
    // OnClickListener for EnsureButton
    @Nullable
    public final android.view.View.OnClickListener mCallbackListener1;
    /**
     * Bits: 0x1 paused, 0x2 progress, 0x4 fileName, 0x8 fragment and 0x10 full rebind; 0x20 and
     * 0x40 are only ever set in the local copy during a pass. The -1L start keeps
     * hasPendingBindings true until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one view is located by id; it goes to slot 6 of the seven-slot array.
        sViewsWithIds.put(R.id.download_title, 6);
    }

    public DialogDownloadFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogDownloadFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Tags are reset once the views are resolved from the bindings array; slot 0 is the root
        // ConstraintLayout.
        this.cancelButton.setTag(null);
        this.progressBar.setTag(null);
        this.ensureButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pauseButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackListener2 = new BindingClickListener(this, 2);
        mCallbackListener3 = new BindingClickListener(this, 3);
        mCallbackListener1 = new BindingClickListener(this, 1);
        // Sets 0x10 so the first pass wires and styles every button.
        invalidateAll();
    }

    /**
     * Reads fragment once per click, so the click is dropped when no fragment is set. Id 2 calls
     * cancelDownload, 3 calls onActionClicked and 1 calls handleBackPressed; any other id does
     * nothing.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // fragment
        com.cyrilio.piano.ui.common.DownloadDialogFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentNotNull = false;



        switch (callbackArg_0) {
            case 2:
                {
                    // fragment != null
                    fragmentNotNull = (fragment) != (null);
                    if (fragmentNotNull) {
                        fragment.cancelDownload();
                    }
                    break;
                }
            case 3:
                {
                    // fragment != null
                    fragmentNotNull = (fragment) != (null);
                    if (fragmentNotNull) {
                        fragment.onActionClicked();
                    }
                    break;
                }
            case 1:
                {
                    // fragment != null
                    fragmentNotNull = (fragment) != (null);
                    if (fragmentNotNull) {
                        fragment.handleBackPressed();
                    }
                    break;
                }
        }
    }

    /**
     * Only marks bit 0x8; no binding in executeBindings depends on it, because onClick reads the
     * field when it runs.
     */
    @Override
    public void setFragment(@Nullable com.cyrilio.piano.ui.common.DownloadDialogFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x1; executeBindings tests it with mask 0x11 to recompute the pause button label.
     */
    @Override
    public void setPaused(@Nullable Boolean Paused) {
        this.paused = Paused;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.progress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setFileName(@Nullable String FileName) {
        this.fileName = FileName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // paused
        java.lang.Boolean paused = this.paused;
        // progress
        java.lang.Integer progress = this.progress;
        // fileName
        java.lang.String fileName = this.fileName;
        java.lang.String pauseButtonText = null;
        int progressValue = 0;
        // Mask 0x11 means paused changed or a full rebind is due.
        long pausedDirty = dirtyFlags & 0x11L;
        if (pausedDirty != 0) {
            // safeUnbox turns null into false, so an unset paused shows the pause label.
            boolean pausedValue = ViewDataBinding.safeUnbox(paused);
            if (pausedDirty != 0) {
                // records which pause text was chosen
                dirtyFlags |= pausedValue ? 0x40L : 0x20L;
            }
            Resources resources;
            int textId;
            // true selects resume_text and false selects pause_text; both strings are looked up
            // through the pause button's resources.
            if (pausedValue) {
                resources = this.pauseButton.getResources();
                textId = R.string.resume_text;
            } else {
                resources = this.pauseButton.getResources();
                textId = R.string.pause_text;
            }
            pauseButtonText = resources.getString(textId);
        }
        // For example, setProgress(42) alone leaves flags of 0x2: only this branch and the
        // progress bar update run, and the texts and listeners stay untouched.
        long progressDirty = dirtyFlags & 0x12L;
        if (progressDirty != 0) {
            // A null progress unboxes to 0, which sets the bar to 0.
            progressValue = ViewDataBinding.safeUnbox(progress);
        }
        long fileNameDirty = dirtyFlags & 0x14L;
        // Runs only after invalidateAll: it attaches the three listeners and gives each button a
        // state background built from its own drawable plus the shared dialog_button_down
        // drawable. The root gets a shape background from ViewStyler.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancelButton.setOnClickListener(mCallbackListener2);
            ViewStyler.setStateBackground(this.cancelButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(cancelButton.getContext(), R.drawable.def_cancel), null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(cancelButton.getContext(), R.drawable.dialog_button_down), null);
            this.ensureButton.setOnClickListener(mCallbackListener1);
            ViewStyler.setStateBackground(this.ensureButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(ensureButton.getContext(), R.drawable.def_ensure), null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ensureButton.getContext(), R.drawable.dialog_button_down), null);
            ViewStyler.setShapeBackground(rootLayout, null, "#ffffffff", "#77cccccc", 1.0f, null, null, 12.0f, null, null, null, null, null, null, null, null, null, null, null, null);
            this.pauseButton.setOnClickListener(mCallbackListener3);
            ViewStyler.setStateBackground(this.pauseButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(pauseButton.getContext(), R.drawable.def_pause), null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(pauseButton.getContext(), R.drawable.dialog_button_down), null);
        }
        if (progressDirty != 0) {
            this.progressBar.setProgress(progressValue);
        }
        // Trace after invalidateAll: 0x10 passes every mask, so a null paused gives the pause
        // label, a null progress sets the bar to 0 and a null fileName is passed to the title.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pauseButton, pauseButtonText);
        }
        if (fileNameDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fileName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10, which is part of every mask in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (24 == variableId) {
            setPaused((Boolean) variable);
        } else if (49 == variableId) {
            setProgress((Integer) variable);
        } else if (50 == variableId) {
            setFileName((String) variable);
        } else if (9 == variableId) {
            setFragment((com.cyrilio.piano.ui.common.DownloadDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the local field count given to the superclass is zero.
        return false;
    }
}
