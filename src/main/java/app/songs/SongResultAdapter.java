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

import o00O0ooo.o000OO00_2;

import o00OOOO.o00Ooo_2;

import o00OO.OooOo_2;

/**
 * Lists song results in a single layout, with a tap handler on each row's icon.
 */
public final class SongResultAdapter extends BaseBindingAdapter<MidiFileData> {
   public OnSongClickListener listener;

   public SongResultAdapter() {
      super(null, 1, null);
   }

   @Override
   public int getLayoutId(int viewType) {
      return R.layout.recycler_song_result;
   }

   public final void setOnSongClickListener(OnSongClickListener listener) {
      OooOo_2.OooO0o(listener, "l");
      this.listener = listener;
   }

   public static final void dispatchItemClick(SongResultAdapter adapter, MidiFileData data, int position, View view) {
      OnSongClickListener clickListener = adapter.listener;
      // With no listener set, taps are dropped.
      if (clickListener != null) {
         clickListener.onSongClick(data, position);
      }
   }

   @Override
   public void bindItem(final MidiFileData data, BindingViewHolder holder, int viewType, final int position) {
      OooOo_2.OooO0o(data, "data");
      OooOo_2.OooO0o(holder, "holder");
      ImageTextBinding binding = (ImageTextBinding)holder.getTypedBinding();
      // Without a typed binding the row is left as it was.
      if (binding != null) {
         // A blank summary shows the title alone.
         Object result;
         if (!o00Ooo_2.OooOOOO(data.getSummary())) {
            result = Idle.instance;
         } else {
            String title = data.getTitle();
            result = (Result)(new Success(title));
         }

         String displayTitle;
         if (result instanceof Idle) {
            String title = data.getTitle();
            String summary = data.getSummary();
            // Title "A" with summary "B" shows as "A-B".
            displayTitle = title + "-" + summary;
         } else {
            if (!(result instanceof Success)) {
               // result is only ever Idle or Success above, so this branch is not taken.
               throw new o000OO00_2();
            }

            displayTitle = (String)((Success)result).getValue();
         }

         binding.setTitle(displayTitle);
         binding.setSelected(data.getFavourite());
         // The data and position are those captured at bind time.
         binding.icon.setOnClickListener(view -> dispatchItemClick(this, data, position, view));
      }

   }
}
