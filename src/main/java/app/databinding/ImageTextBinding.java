/*
 * Abstract binding for a layout with one ImageView, a title string and a selected flag, whose
 * setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    public String title;

    /**
     * This is a boxed Boolean, so it is null rather than false until something assigns it.
     */
    public Boolean selected;

    public ImageTextBinding(Object _bindingComponent, View _root,
                            int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSelected(@Nullable Boolean selected);
}
