/*
 * Abstract data binding for the home screen layout: a subclass constructor passes in the content
 * frame, drawer, navigation view, title text and footer, which are kept in final fields. The
 * activity variable stays mutable and is assigned by the subclass's setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.cyrilio.piano.ui.home.HomeActivity;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    /**
     * Assigned only through the subclass's setActivity; null until then.
     */
    public HomeActivity mActivity;
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final TextView titleText;
    public final LinearLayout footer;

    public AbstractHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, DrawerLayout drawerLayout, NavigationView navigationView, TextView titleText, LinearLayout footer) {
        // The view references are stored only after the base constructor returns, so they are
        // still null during any work the base class does.
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.titleText = titleText;
        this.footer = footer;
    }

    public abstract void setActivity(HomeActivity Activity);

    /**
     * The drawer under the name of its view id, home_drawer, as the home screen reads it.
     */
    public final DrawerLayout getHomeDrawer() {
        return drawerLayout;
    }
}
