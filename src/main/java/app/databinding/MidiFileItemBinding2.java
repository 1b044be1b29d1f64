/*
 * Fills one MIDI file row from a MidiFileData: a favourite or non-favourite drawable on the cover
 * view, the image loaded into the icon view with a placeholder, and a rating bar whose progress is
 * twice the star count. setMidiFileData sets bit 0x1 and requests a rebind, and executeBindings,
 * after copying and clearing the flags under the lock, updates all three views whenever bit 0x1 or
 * the full-rebind bit 0x2 is set.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public class MidiFileItemBinding2 extends MidiFileItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The name and difficulty views have no expressions and are found by id into slots 4 and 5
        // of the six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.midi_name, 4);
        sViewsWithIds.put(R.id.difficulty, 5);
    }
    public final android.widget.RelativeLayout root;

    // 0x1: midiFileData, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public MidiFileItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MidiFileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the base constructor, which owns those view fields, while the root in
        // slot 0 is kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            );
        // Only the views with bound values and the root have their tags cleared.
        this.coverView.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.iconView.setTag(null);
        this.ratingBar.setTag(null);
        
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
                mDirtyFlags = 0x2L;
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
        // These defaults apply when midiFileData is null: not favourite, no image, zero stars.
        boolean midiFileDataFavourite = false;
        com.cyrilio.piano.entity.MidiFileData midiFileData = this.mMidiFileData;
        android.graphics.drawable.Drawable coverViewAndroidDrawableMidiFileDataFavouriteCoverViewAndroidDrawableMidiFileDataFavouriteJavaLangObjectNull = null;
        java.lang.String midiFileDataImage = null;
        int multiplierRating = 0;
        int midiFileDataStar = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (midiFileData != null) {
                    midiFileDataFavourite = midiFileData.getFavourite();
                    midiFileDataImage = midiFileData.getImage();
                    midiFileDataStar = midiFileData.getStar();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(midiFileDataFavourite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // (midiFileData.favourite) ? @drawable/learn_collect_song : @drawable/learn_uncollect_song
                    coverViewAndroidDrawableMidiFileDataFavouriteCoverViewAndroidDrawableMidiFileDataFavouriteJavaLangObjectNull = AppCompatResources.getDrawable(coverView.getContext(), midiFileDataFavourite ? R.drawable.learn_collect_song : R.drawable.learn_uncollect_song);
                // the rating bar counts half stars
                multiplierRating = 2 * midiFileDataStar;
        }
        // Example: getStar() returning 3 gives progress 6; a null item gives the uncollected
        // drawable, a null image source and progress 0.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverView, coverViewAndroidDrawableMidiFileDataFavouriteCoverViewAndroidDrawableMidiFileDataFavouriteJavaLangObjectNull);
            // A fresh placeholder drawable is fetched for each of the two drawable arguments of
            // loadImage.
            images.ImageLoader.loadImage(this.iconView, midiFileDataImage, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.default_placeholder), AppCompatResources.getDrawable(iconView.getContext(), R.drawable.default_placeholder), null);
            this.ratingBar.setProgress(multiplierRating);
        }
    }

    @Override
    public void setMidiFileData(com.cyrilio.piano.entity.MidiFileData MidiFileData) {
        this.mMidiFileData = MidiFileData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for this property id, then schedules executeBindings instead of
        // touching the views at once.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
}
