/*
 * Holds the about binding's three views, supplied by the subclass constructor, and the public
 * activity field that setActivity fills and the click handler reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.ui.about.AboutActivity;

public abstract class AboutActivityBindingBase extends ViewDataBinding {

    // fields
    public final TextView titleText;
    public final TextView versionText;
    public final ImageView logoImage;
    // property
    public AboutActivity activity;

    /**
     * localFieldCount goes straight to ViewDataBinding; the about subclass passes 0.
     */
    public AboutActivityBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView versionText, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.versionText = versionText;
        this.logoImage = logoImage;
    }

    public abstract void setActivity(AboutActivity activity);

}
