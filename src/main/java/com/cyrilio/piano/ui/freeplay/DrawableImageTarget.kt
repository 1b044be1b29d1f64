/*
 * Glide target that gives a loaded drawable to the activity's binding. A flag fixed at
 * construction chooses whether it becomes the playback image or the default image.
 */
package com.cyrilio.piano.ui.freeplay

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableImageTarget(
    private val shouldUpdate: Boolean,
    private val activity: FreePlayModeActivity
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // True sets the playback image; false sets the default image.
        if (shouldUpdate) {
            activity.getBinding().setPlaybackImage(resource)
        } else {
            activity.getBinding().setDefaultImage(resource)
        }
    }

    // Nothing to release when the load is cleared.
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
