/*
 * Holds the views of a list row for an ExternalMidiDevice: a name TextView, a subtitle TextView, a
 * SquareImageView and a second TextView, both of which are named as status fields. The device is
 * kept in a bindable field. Writing it and refreshing the views is left to a subclass's setDevice.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.ExternalMidiDevice;
import com.cyrilio.piano.widget.SquareImageView;

public abstract class RecyclerExternalDeviceBinding extends ViewDataBinding {
  @Bindable
  public ExternalMidiDevice mDevice;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final SquareImageView deviceStatus;

  @NonNull
  public final TextView deviceStatus1;

  @NonNull
  public final TextView deviceSubtitle;

  public RecyclerExternalDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceName, SquareImageView deviceStatus, TextView deviceStatus1,
      TextView deviceSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.deviceStatus1 = deviceStatus1;
    this.deviceSubtitle = deviceSubtitle;
  }

  /**
   * Abstract, so every concrete binding for this row must say how a device, possibly null, reaches
   * the views.
   */
  public abstract void setDevice(@Nullable ExternalMidiDevice device);
}
