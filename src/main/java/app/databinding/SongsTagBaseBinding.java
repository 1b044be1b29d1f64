/*
 * Declares a SongsTag value and a Boolean collected value for a tag layout that has no view
 * fields. Subclasses hold the views and implement the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.SongsTag;

public abstract class SongsTagBaseBinding extends ViewDataBinding {

    // variables
    public SongsTag mSongsTag;
    public Boolean mCollected;

    /**
     * There are no views to store, so the constructor only passes its arguments to
     * ViewDataBinding.
     */
    public SongsTagBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


    /**
     * Implementations store the tag and request a rebind.
     */
    public abstract void setSongsTag(SongsTag songsTag);
    public abstract void setCollected(Boolean collected);

}
