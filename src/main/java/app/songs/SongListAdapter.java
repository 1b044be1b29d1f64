/*
 * Shows tag rows followed by song rows in one list by concatenating the two lists into the adapter
 * data, with a layout registered for each row class. updateTags and updateSongs refill the held
 * lists in place, rebuild the concatenated data and redraw everything. selectedPosition marks the
 * tag row drawn as collected, and setSelectedPosition redraws both the old and the new row. Song
 * cover taps go through dispatchItemClick to the listener, if one is set.
 */
package app.songs;

import android.annotation.SuppressLint;
import android.view.View;

import com.cyrilio.piano.entity.ISongsDisplay;
import com.cyrilio.piano.entity.MidiFileData;
import com.cyrilio.piano.entity.SongsTag;
import com.mera.piano.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MidiFileItemBinding;
import app.databinding.SongsTagBaseBinding;

import adapter.BaseSpanAdapter;
import adapter.BindingViewHolder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ui.config.MultiLayoutDisplayConfig;

public final class SongListAdapter extends BaseSpanAdapter<ISongsDisplay> {
   /**
    * Kept by reference, so updateTags clearing it also empties the caller's list; tags always come
    * before songs in the adapter data.
    */
   public final List<SongsTag> tags;
   public final List<MidiFileData> songs;
   /**
    * Adapter position of the tag row drawn as collected; it starts at 0, so the first row is
    * marked before any selection is made.
    */
   public int selectedPosition;
   public OnSongClickListener listener;

   public SongListAdapter(List<SongsTag> songTagList, List<MidiFileData> songList) {
      super(CollectionsKt.toMutableList(CollectionsKt.plus(songTagList, songList)));
      Intrinsics.checkNotNullParameter(songTagList, "songTagList");
      Intrinsics.checkNotNullParameter(songList, "songList");
      this.tags = songTagList;
      this.songs = songList;
      // Tags get display count 4 and view type 1; songs get display count 1 and view type 2, each
      // with its own layout.
      this.registerEntities(new MultiLayoutDisplayConfig[]{new MultiLayoutDisplayConfig(SongsTag.class, 4, 1, R.layout.recycler_song_tag), new MultiLayoutDisplayConfig(MidiFileData.class, 1, 2, R.layout.recycler_piano_song)});
   }

   // Arguments whose bit is set in the mask default to empty lists.
   public SongListAdapter(List songTagList, List songList, int mask, DefaultConstructorMarker marker) {
      // The no-arg constructor passes mask 3, which sets both bits, so both lists become fresh
      // ArrayLists; mask 1 alone would replace only the tag list.
      this((mask & 1) != 0 ? (List)(new ArrayList()) : songTagList,
              (mask & 2) != 0 ? (List)(new ArrayList()) : songList);
   }

   public SongListAdapter() {
      this((List)null, (List)null, 3, (DefaultConstructorMarker)null);
   }

   /**
    * Both rows are rebound so the old row loses its collected state; selecting the current
    * position rebinds the same row twice.
    */
   public final void setSelectedPosition(int position) {
      int oldPosition = this.selectedPosition;
      this.selectedPosition = position;
      this.notifyItemChanged(position);
      this.notifyItemChanged(oldPosition);
   }

   public final void updateSongs(List<MidiFileData> songs) {
      Intrinsics.checkNotNullParameter(songs, "songs");
      this.songs.clear();
      this.songs.addAll(songs);
      // setData receives a new concatenated list, so the rebuild is needed after every change;
      // with 3 tags and 5 songs there are 8 rows, and the first song sits at position 3.
      this.setData(CollectionsKt.toMutableList(CollectionsKt.plus(this.tags, this.songs)));
      this.notifyDataSetChanged();
   }

   public final void updateTags(List<SongsTag> tagList) {
      Intrinsics.checkNotNullParameter(tagList, "tagList");
      this.tags.clear();
      this.tags.addAll(tagList);
      // Songs keep their place after the refilled tags, so a different tag count shifts every song
      // row.
      this.setData(CollectionsKt.toMutableList(CollectionsKt.plus(this.tags, this.songs)));
      this.notifyDataSetChanged();
   }

   /** Rebinds the row of the data position. */
   public final void refreshItem(int position) {
      // With one header, data position 2 rebinds adapter row 3.
      this.notifyItemChanged(position + this.getHeaderCount());
   }

   public final void setOnSongClickListener(OnSongClickListener listener) {
      Intrinsics.checkNotNullParameter(listener, "l");
      this.listener = listener;
   }

   /**
    * The data is cast to MidiFileData, and only song rows wire this handler; nothing happens while
    * no listener is set.
    */
   public static final void dispatchItemClick(SongListAdapter adapter, ISongsDisplay data, int position, View view) {
      OnSongClickListener clickListener = adapter.listener;
      if (clickListener != null) {
         clickListener.onSongClick((MidiFileData)data, position);
      }

   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onBindItem(final ISongsDisplay data, BindingViewHolder holder, int viewType, final int position) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(holder, "holder");
      MidiFileItemBinding songBinding;
      // A tag row shows as collected only when its bind position equals selectedPosition.
      if (data instanceof SongsTag) {
         SongsTagBaseBinding tagBinding = (SongsTagBaseBinding)holder.getTypedBinding();
         if (tagBinding != null) {
            tagBinding.setSongsTag((SongsTag)data);
            tagBinding.setCollected(this.selectedPosition == position);
         }
      } else if (data instanceof MidiFileData && (songBinding = (MidiFileItemBinding)holder.getTypedBinding()) != null) {
         songBinding.setMidiFileData((MidiFileData)data);
         // The lambda captures the position given at bind time, and that position is what the
         // listener receives.
         songBinding.coverView.setOnClickListener(view -> dispatchItemClick(this, data, position, view));
         String displayTitle;
         // A blank summary shows the title alone; title "A" with summary "B" shows "A-B". The text
         // goes into durationView.
         if (StringsKt.isBlank(((MidiFileData)data).getSummary())) {
            displayTitle = ((MidiFileData)data).getTitle();
         } else {
            String title = ((MidiFileData)data).getTitle();
            String summary = ((MidiFileData)data).getSummary();
            displayTitle = title + "-" + summary;
         }

         songBinding.durationView.setText(displayTitle);
      }

   }
}
