/*
 * Declares the binding for one home navigation entry: an icon, a title and their container,
 * supplied through the constructor, plus the HomeNav item held in mNav.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.HomeNav;

public abstract class HomeNavBinding extends ViewDataBinding {
  public final ImageView navIcon;

  public final TextView navTitle;

  public final LinearLayout navContainer;

  public HomeNav mNav;

  public HomeNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navIcon, TextView navTitle, LinearLayout navContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navIcon = navIcon;
    this.navTitle = navTitle;
    this.navContainer = navContainer;
  }

  /**
   * Abstract, so a concrete subclass decides how the item reaches the icon and the title.
   */
  public abstract void setNav(HomeNav nav);
}
