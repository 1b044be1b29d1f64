package selectors;

import android.graphics.drawable.Drawable;
import android.view.View;

import bindingadapter.ViewBindingAdapters;

/**
 * State-drawable background binding adapter under the name the guide dialog layout uses; the work
 * is done by bindingadapter.ViewBindingAdapters.
 */
public final class SelectorDrawables {

    private SelectorDrawables() {
    }

    public static void setBackground(View view, Drawable normal, Drawable selected, Drawable checked,
                                     Drawable focused, Drawable disabled, Drawable pressed,
                                     Drawable activated) {
        ViewBindingAdapters.bindStateDrawables(view, normal, selected, checked, focused, disabled, pressed, activated);
    }
}
