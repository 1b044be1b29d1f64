/*
 * Declares the abstract binding for a permission list row. It holds the description and title text
 * views supplied by the subclass constructor, and keeps the bound PermissionItem in mPermission.
 * setPermission is abstract so the subclass can store it, mark it dirty and rebind.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.PermissionItem;

public abstract class RecyclerPermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @Bindable
  public PermissionItem mPermission;

  public RecyclerPermissionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  public abstract void setPermission(@Nullable PermissionItem permission);
}
