/*
 * Declares the abstract binding for an instrument plugin row. It holds the plugin image, title and
 * state image views that the subclass constructor passes in, and keeps the bound PluginData in
 * mPlugin. setPlugin is abstract so the subclass can store the plugin, mark it dirty and trigger a
 * rebind.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.PluginData;

public abstract class RecyclerInstrumentPluginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pluginImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView stateImage;

  @Bindable
  public PluginData mPlugin;

  public RecyclerInstrumentPluginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pluginImage, TextView title, ImageView stateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pluginImage = pluginImage;
    this.title = title;
    this.stateImage = stateImage;
  }

  public abstract void setPlugin(@Nullable PluginData plugin);
}
