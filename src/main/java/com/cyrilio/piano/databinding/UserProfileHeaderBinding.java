/*
 * Declares the two views of a profile header layout, an avatar image and a nickname text, which
 * the implementing binding fills in from the inflated view tree.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserProfileHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nick;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, and keeps the two
   * views that the subclass has already resolved.
   */
  public UserProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView nick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nick = nick;
  }
}
