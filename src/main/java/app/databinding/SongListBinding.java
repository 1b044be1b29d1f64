/*
 * Abstract binding base for a list screen that holds an icon, four text views, a RecyclerView and
 * a footer text passed in by a subclass constructor, along with three bindable variables. A
 * concrete subclass implements the setters that store those variables and apply them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import permission.PermissionDialog;

public abstract class SongListBinding
  extends ViewDataBinding
{
  /**
   * The variable fields are assigned through the abstract setters below, not through the
   * constructor.
   */
  public String title;
  public PermissionDialog item;
  public RecyclerView.Adapter adapter;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView timeView;
  public final TextView subtitleView;
  public final TextView artistView;
  public final RecyclerView recyclerView;
  public final TextView emptyView;
  
  /**
   * Each view argument is stored in the field at the same position; the text views keep the order
   * given here.
   */
  public SongListBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView labelText, RecyclerView recyclerView, TextView footerText)
  {
    super(bindingComponent, root, localFieldCount);
    this.iconView = icon;
    this.titleView = primaryText;
    this.timeView = secondaryText;
    this.subtitleView = tertiaryText;
    this.artistView = labelText;
    this.recyclerView = recyclerView;
    this.emptyView = footerText;
  }
  
  /**
   * Implemented by the concrete binding, which stores the value in item.
   */
  public abstract void setItem(PermissionDialog item);
  
  public abstract void setAdapter(RecyclerView.Adapter adapter);
  
  public abstract void setTitle(String title);
}
