/*
 * Abstract data binding for the splash layout, holding final references to the logo image, app
 * name text, skip text, bottom bar and container frame that a subclass constructor supplies. It
 * declares no bindable variables, so the subclass has nothing to set after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {
    public final ImageView appLogo;
    public final TextView appName;
    public final TextView skipView;
    public final RelativeLayout splashBottom;
    public final FrameLayout splashContainer;

    public AbstractSplashBinding(Object bindingComponent, View root, int localFieldCount, ImageView appLogo, TextView appName, TextView skipView, RelativeLayout splashBottom, FrameLayout splashContainer) {
        super(bindingComponent, root, localFieldCount);
        this.appLogo = appLogo;
        this.appName = appName;
        this.skipView = skipView;
        this.splashBottom = splashBottom;
        this.splashContainer = splashContainer;
    }

}
