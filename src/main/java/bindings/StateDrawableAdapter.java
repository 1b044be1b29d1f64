package bindings;

import android.graphics.drawable.Drawable;
import android.view.View;

import bindingadapter.ViewBindingAdapters;

/**
 * State-drawable background binding adapter under the name the settings dialog layout uses; the
 * work is done by bindingadapter.ViewBindingAdapters.
 */
public final class StateDrawableAdapter {

    private StateDrawableAdapter() {
    }

    public static void setStateDrawables(View view, Drawable normal, Drawable selected, Drawable checked,
                                         Drawable focused, Drawable disabled, Drawable pressed,
                                         Drawable activated) {
        ViewBindingAdapters.bindStateDrawables(view, normal, selected, checked, focused, disabled, pressed, activated);
    }
}
