/*
 * Holds the image, message and container views of a navigation item, plus the HomeNav value it
 * shows. Subclasses find the views, cast them and implement setHomeNav.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.HomeNav;

public abstract class HomeNavBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView messageView;
    public final LinearLayout containerLayout;

    // variables
    public HomeNav mHomeNav;

    /**
     * The subclass passes the views already cast to these types. localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public HomeNavBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView messageView
            , LinearLayout containerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.messageView = messageView;
        this.containerLayout = containerLayout;
    }


    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setHomeNav(HomeNav homeNav);

}
