/*
 * Abstract binding base that holds an image view and a text view supplied by a subclass
 * constructor; it declares no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding
  extends ViewDataBinding
{
  public final ImageView iconView;
  public final TextView titleView;
  
  public IconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView loadingImage, TextView loadingMessage)
  {
    super(bindingComponent, root, localFieldCount);
    this.iconView = loadingImage;
    this.titleView = loadingMessage;
  }
}
