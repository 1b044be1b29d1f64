/*
 * Binds each MidiFileData search result into a single row layout that shows a title and the song's
 * favourite state. Icon taps go through dispatchItemClick to the listener set with
 * setOnSongClickListener. The title is chosen in two steps: an Idle or Success value first records
 * whether the summary is blank, then the text is built from it.
 */
package app.songs;

import android.view.View;

import com.cyrilio.piano.entity.MidiFileData;
import com.mera.piano.R;

import app.databinding.ImageTextBinding;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SongResultAdapter extends BaseBindingAdapter<MidiFileData> {
   public OnSongClickListener listener;

   public SongResultAdapter() {
      // This follows the Kotlin default-argument form, where mask 1 gives the base class's default
      // for its first argument.
      super(null, 1, null);
   }

   @Override
   public int getLayoutId(int viewType) {
      // Every view type uses the same row layout.
      return R.layout.recycler_song_result;
   }

   /** Rebinds the row of the data position. */
   public final void refreshItem(int position) {
      // With one header, data position 0 rebinds adapter row 1.
      this.notifyItemChanged(position + this.getHeaderCount());
   }

   public final void setOnSongClickListener(OnSongClickListener listener) {
      Intrinsics.checkNotNullParameter(listener, "l");
      this.listener = listener;
   }

   /**
    * Nothing happens while no listener is set.
    */
   public static final void dispatchItemClick(SongResultAdapter adapter, MidiFileData data, int position, View view) {
      OnSongClickListener clickListener = adapter.listener;
      if (clickListener != null) {
         clickListener.onSongClick(data, position);
      }
   }

   @Override
   public void onBindItem(final MidiFileData data, BindingViewHolder holder, int viewType, final int position) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(holder, "holder");
      ImageTextBinding binding = (ImageTextBinding)holder.getTypedBinding();
      if (binding != null) {
         // A blank summary shows the title alone.
         Object result;
         // Idle means a summary is present and gives "title-summary"; Success carries the title
         // alone. For example, title "A" with summary " " shows "A".
         if (!StringsKt.isBlank(data.getSummary())) {
            result = Idle.INSTANCE;
         } else {
            String title = data.getTitle();
            result = (Result)(new Success(title));
         }

         String displayTitle;
         if (result instanceof Idle) {
            String title = data.getTitle();
            String summary = data.getSummary();
            displayTitle = title + "-" + summary;
         } else {
            if (!(result instanceof Success)) {
               throw new NoWhenBranchMatchedException();
            }

            displayTitle = (String)((Success)result).getValue();
         }

         binding.setTitle(displayTitle);
         // The selected state mirrors the song's favourite flag.
         binding.setSelected(data.getFavourite());
         // The listener receives the position captured at bind time.
         binding.icon.setOnClickListener(view -> dispatchItemClick(this, data, position, view));
      }

   }
}
