// Stands in for androidx.databinding.adapters.ImageViewBindingAdapter (databinding-adapters, not
// served here): the android:src binding adapters.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImageUri(ImageView view, String imageUri) {
        view.setImageURI(imageUri == null ? null : Uri.parse(imageUri));
    }

    public static void setImageUri(ImageView view, Uri imageUri) {
        view.setImageURI(imageUri);
    }
}
