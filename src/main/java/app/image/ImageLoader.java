/*
 * Abstract contract for loading some data into an ImageView, with optional placeholder and error
 * drawables and an optional target size; subclasses do the loading.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public abstract class ImageLoader {

    public abstract void load(ImageView imageView, @Nullable Object data,
                              @Nullable Drawable placeholder,
                              @Nullable Drawable error,
                              @Nullable Integer targetSize);
}
