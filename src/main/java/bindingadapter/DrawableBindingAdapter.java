package bindingadapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Image binding adapter: shows a drawable per state on an ImageView (normal, pressed, selected,
 * disabled; null = no entry for that state).
 */
public final class DrawableBindingAdapter {

    private DrawableBindingAdapter() {
    }

    public static void bindDrawable(ImageView view, Drawable normal, Drawable pressed, Drawable selected,
                                    Drawable disabled) {
        view.setImageDrawable(ViewBindingAdapters.stateDrawable(normal, selected, null, null, disabled, pressed, null));
    }
}
