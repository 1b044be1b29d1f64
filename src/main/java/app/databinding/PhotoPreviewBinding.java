/*
 * Abstract binding that exposes only one PhotoView from its layout, with no variables or setters
 * to rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoPreviewBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView photoView;

    public PhotoPreviewBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }
}
