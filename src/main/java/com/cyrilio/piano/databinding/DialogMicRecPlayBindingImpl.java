/*
 * Keeps the playback dialog's views in step with a record, a dialog and a playing flag. Each
 * setter stores its value, sets its bit in mDirtyFlags, notifies its property id and requests a
 * rebind. executeBindings then takes the bits under the lock and updates only the dependent views.
 * The record sets the file name text and the playing flag picks the play or pause drawable on
 * mboundView2. A click on playIcon calls togglePlayback on whatever dialog is set at click time.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public class DialogMicRecPlayBindingImpl extends DialogMicRecPlayBinding implements BindingClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The seek bar and progress text are found by resource id and placed in slots 4 and 5; the
        // root and views 1 to 3 are found by tag, giving six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rec_seek_bar, 4);
        sViewsWithIds.put(R.id.seek_progress, 5);
    }

    /**
     * Bits are 0x1 for the record, 0x2 for the dialog, 0x4 for playing and 0x8 for a full refresh.
     * The field starts at -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mPlayClickListener;

    public DialogMicRecPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogMicRecPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.playIcon.setTag(null);
        this.fileName.setTag(null);
        setRootTag(root);
        // listeners
        mPlayClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 51, 44 and 26 return false, so the caller knows the variable was not
        // taken.
        if (51 == variableId) {
            setRecord((com.cyrilio.piano.entity.PianoRecord) variable);
        }
        else if (44 == variableId) {
            setDialog((com.cyrilio.piano.ui.recordmanager.MicRecPlayDialog) variable);
        }
        else if (26 == variableId) {
            setPlaying((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.cyrilio.piano.ui.recordmanager.MicRecPlayDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, so changing the dialog updates no view; it
            // only changes what a later click calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setRecord(@Nullable com.cyrilio.piano.entity.PianoRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setPlaying(@Nullable java.lang.Boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits inside the lock means a setter called during the pass
            // marks a fresh bit for a later pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.cyrilio.piano.entity.PianoRecord record = mRecord;
        java.lang.Boolean playing = mPlaying;
        java.lang.String recordFileNameRecordGetFileNameRecordGetFileNameAac = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawablePlayIconContextRDrawableActionbarPlayIcnAndroidxAppcompatContentResAppCompatResourcesGetDrawablePlayIconContextRDrawableActionbarPlayCtrlPause = null;
        boolean playingSafeUnbox = false;

        // Mask 0x9 fires when the record changed or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read record.fileName
                    recordFileNameRecordGetFileNameRecordGetFileNameAac = (record != null) ? record.getFileName() : null;


            // Example: a record whose getFileName returns "take1" yields the text "take1.aac".
            if((dirtyFlags & 0x9L) != 0) {
                // read record.fileName + (".aac")
                recordFileNameRecordGetFileNameRecordGetFileNameAac = (recordFileNameRecordGetFileNameRecordGetFileNameAac) + ((".aac"));
            }
        }

        // Mask 0xc fires when playing changed or on a full refresh; safeUnbox treats a null flag
        // as false.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read playing.toBoolean()
                    playingSafeUnbox = ViewDataBinding.safeUnbox(playing);
            if((dirtyFlags & 0xcL) != 0) {
                // Example: playing true shows actionbar_play_ctrl_pause, while false or null shows
                // actionbar_play_icn.
                if(playingSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read playing.toBoolean() ? @drawable/actionbar_play_ctrl_pause : @drawable/actionbar_play_icn
            androidxAppcompatContentResAppCompatResourcesGetDrawablePlayIconContextRDrawableActionbarPlayIcnAndroidxAppcompatContentResAppCompatResourcesGetDrawablePlayIconContextRDrawableActionbarPlayCtrlPause = ((playingSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.actionbar_play_ctrl_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.actionbar_play_icn)));
        }
        // The listener is attached only on a full refresh, since it depends on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.playIcon.setOnClickListener(mPlayClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, recordFileNameRecordGetFileNameRecordGetFileNameAac);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxAppcompatContentResAppCompatResourcesGetDrawablePlayIconContextRDrawableActionbarPlayIcnAndroidxAppcompatContentResAppCompatResourcesGetDrawablePlayIconContextRDrawableActionbarPlayCtrlPause);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // The dialog is copied once per click, so the null check and the call see the same object;
        // with no dialog set, the click does nothing.
        com.cyrilio.piano.ui.recordmanager.MicRecPlayDialog dialog = mDialog;

        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.togglePlayback();
        }
    }
}
