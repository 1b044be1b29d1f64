/*
 * Declares the abstract binding for a vertical home navigation row. It holds the icon, message and
 * container views supplied by the subclass constructor, and the HomeNav in mNav. setNav is left
 * abstract; the subclass stores the value, marks it dirty and requests a rebind that fills the
 * views.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.HomeNav;

public abstract class RecyclerHomeVerNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public HomeNav mNav;

  public RecyclerHomeVerNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.container = container;
  }

  public abstract void setNav(@Nullable HomeNav nav);
}
