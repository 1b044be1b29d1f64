/*
 * Binds each MidiFileData into a result row that shows a title text and the favourite state. Taps
 * on the row are passed to a listener. bindItem builds the text and attaches the tap handler.
 * onItemClicked forwards the item and its bound position to the listener that
 * setOnItemClickListener last stored, and taps do nothing while no listener is set.
 */
package com.cyrilio.piano.ui.songs;

import android.view.View;

import com.cyrilio.piano.databinding.RecyclerSongResultBinding;
import com.cyrilio.piano.entity.MidiFileData;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewAdapter;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder;
import com.mera.piano.R;

import outcome.Outcome;
import outcome.Success;
import outcome.Empty;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import listener.OnItemClickListener;

public final class SongResultAdapter extends BaseRecyclerViewAdapter<MidiFileData> {
    public OnItemClickListener listener;

    public SongResultAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycler_song_result;
    }

    public static final void onItemClicked(SongResultAdapter adapter, MidiFileData data, int position, View it) {
        OnItemClickListener l = adapter.listener;
        if (l != null) {
            l.onItemClick(data, position);
        }
    }

    @Override
    public void bindItem(MidiFileData midiFileData, BaseRecyclerViewHolder holder, int viewType, int position) {
        RecyclerSongResultBinding binding = (RecyclerSongResultBinding) holder.getBinding();
        if (binding != null) {
            // A blank summary shows the title alone, otherwise "title-summary"
            Outcome outcome;
            // Outcome serves as a two-way choice here: Success carries the finished text, and
            // Empty asks for the joined form. For title "Waltz" and summary "No. 2" the text is
            // "Waltz-No. 2"; with summary "  " it is "Waltz".
            if (StringsKt.isBlank(midiFileData.getSummary())) {
                outcome = new Success<>(midiFileData.getTitle());
            } else {
                outcome = Empty.INSTANCE;
            }
            Object text;
            if (outcome instanceof Empty) {
                text = midiFileData.getTitle() + "-" + midiFileData.getSummary();
            } else {
                // Any Outcome that is neither Empty nor Success ends here.
                if (!(outcome instanceof Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                text = ((Success) outcome).getValue();
            }
            binding.setTitle((String) text);
            binding.setFavourite(midiFileData.getFavourite());
            // The handler is replaced on every bind, so the position it reports is the one from
            // this holder's latest bind.
            binding.songLayout.setOnClickListener(view -> onItemClicked(this, midiFileData, position, view));
        }
    }

    public final void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }
}
