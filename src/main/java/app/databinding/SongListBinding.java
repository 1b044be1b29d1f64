package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import permission.PermissionDialog;

/**
 * Abstract binding for a list layout. Seven views are fixed at construction, and three variables
 * are supplied through the abstract setters.
 */
public abstract class SongListBinding
  extends ViewDataBinding
{
  public String title;
  public PermissionDialog item;
  public RecyclerView.OooOOO0_2 adapter;
  public final ImageView icon;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final TextView tertiaryText;
  public final TextView labelText;
  public final RecyclerView recyclerView;
  public final TextView footerText;
  
  /**
   * A subclass must pass the views in exactly this parameter order. They are stored as given.
   */
  public SongListBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView labelText, RecyclerView recyclerView, TextView footerText)
  {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.labelText = labelText;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
  }
  
  public abstract void setItem(PermissionDialog item);
  
  public abstract void setAdapter(RecyclerView.OooOOO0_2 adapter);
  
  public abstract void setTitle(String title);
}
