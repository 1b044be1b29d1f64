/*
 * Declares the abstract binding for a piano song row. It holds five views: title, cover, info
 * text, a more icon and a rating bar, all supplied by a subclass constructor. It also keeps the
 * bound MidiFileData in mSong. The constructor only stores the views. setSong is abstract, so
 * storing the song, marking it dirty and filling these views is left to the subclass.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.MidiFileData;

public abstract class RecyclerPianoSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * The song currently bound to this row, written by the subclass's setSong and read when bindings
   * run.
   */
  @Bindable
  public MidiFileData mSong;

  public RecyclerPianoSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView coverView, TextView infoView, ImageView moreIcon,
      AppCompatRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.coverView = coverView;
    this.infoView = infoView;
    this.moreIcon = moreIcon;
    this.ratingBar = ratingBar;
  }

  public abstract void setSong(@Nullable MidiFileData song);
}
