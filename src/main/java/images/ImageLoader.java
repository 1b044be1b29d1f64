package images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.common.RoundedImageLoader;

/**
 * Image binding adapters: load an image (url, file, resource id, drawable...) into an ImageView with
 * the app's Glide loader, rounded by radius dp when one is given.
 */
public final class ImageLoader {

    private static final app.image.ImageLoader ENGINE = new RoundedImageLoader();

    private ImageLoader() {
    }

    public static void load(ImageView view, @Nullable Object data, @Nullable Drawable placeholder,
                            @Nullable Drawable error, @Nullable Integer radius) {
        ENGINE.load(view, data, placeholder, error, radius);
    }

    public static void loadImage(ImageView view, @Nullable Object data, @Nullable Drawable placeholder,
                                 @Nullable Drawable error, @Nullable Integer radius) {
        load(view, data, placeholder, error, radius);
    }
}
