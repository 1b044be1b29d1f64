/*
 * Renders one song tag as a single TextView that is both root and label, driven by two values.
 * setSongsTag sets bit 0x1 and setCollected bit 0x2, each then requesting a rebind;
 * executeBindings copies and clears the flags under the lock, updates the label text under mask
 * 0x5 and the background and text colour under mask 0x6, so each value refreshes only its own part
 * while the full-rebind bit 0x4 refreshes both.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public class SongTagBinding extends SongsTagBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView label;

    // 0x1: songsTag, 0x2: collected, 0x4: rebind everything
    public long mDirtyFlags = -1L;

    public SongTagBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, since the label TextView is the root itself; the base constructor receives no
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SongTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.label = (android.widget.TextView) bindings[0];
        this.label.setTag(null);
        
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrilio.piano.entity.SongsTag songsTag = this.mSongsTag;
        java.lang.Boolean collected = this.mCollected;
        int labelTextColor = 0;
        android.graphics.drawable.Drawable label_collectedDrawable = null;
        java.lang.String songsTagLabel = null;
        boolean androidBooleanValueCollected = false;

        // Mask 0x5 is the songsTag bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
                if (songsTag != null) {
                    songsTagLabel = songsTag.getLabel();
                }
        }
        // Example: after only setCollected(true) the flags are 0x2, so this block picks
        // shape_tag_on and white text, while 0x2 & 0x5 is zero and the label text is left as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {
                    // safeUnbox turns a null collected into false, so an unset value shows the off
                    // shape and black text.
                    androidBooleanValueCollected = ViewDataBinding.safeUnbox(collected);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidBooleanValueCollected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                    label_collectedDrawable = AppCompatResources.getDrawable(label.getContext(), androidBooleanValueCollected ? R.drawable.shape_tag_on : R.drawable.shape_tag_off);
                    // (collected) ? @android:color/white : @android:color/black
                    labelTextColor = ViewDataBinding.getColorFromResource(label, androidBooleanValueCollected ? android.R.color.white : android.R.color.black);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, label_collectedDrawable);
            this.label.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, songsTagLabel);
        }
    }

    @Override
    public void setSongsTag(com.cyrilio.piano.entity.SongsTag SongsTag) {
        this.mSongsTag = SongsTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for this property id, then schedules executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setCollected(java.lang.Boolean Collected) {
        this.mCollected = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
