// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView, PhotoView 2.x, JitPack only): an ImageView
// that shows a picture fitted to the view. Only what the project uses (inflation from a layout, then Glide loads
// into it) is here; pinch zoom is not.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
