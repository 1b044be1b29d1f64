/*
 * Feeds a list that shows tags first and then songs, built as one combined list from the two
 * backing lists. updateTags and updateSongs each refill one backing list in place, rebuild the
 * combined list and redraw all rows, so the other part is kept. bindItem picks the tag or song
 * binding by the item's class. A tag row is marked checked when its position equals
 * selectedPosition, and a tap on a song cover goes to the listener.
 */
package com.cyrilio.piano.ui.songs;

import android.annotation.SuppressLint;
import android.view.View;

import com.cyrilio.piano.databinding.RecyclerPianoSongBinding;
import com.cyrilio.piano.databinding.RecyclerSongTagBinding;
import com.cyrilio.piano.entity.ISongsDisplay;
import com.cyrilio.piano.entity.MidiFileData;
import com.cyrilio.piano.entity.SongsTag;
import com.kk.android.comvvmhelper.ui.BaseMultiDisplayAdapter;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder;
import com.mera.piano.R;

import java.util.ArrayList;
import java.util.List;

import display.DisplayConfig;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import listener.OnItemClickListener;

public final class SongsAdapter extends BaseMultiDisplayAdapter<ISongsDisplay> {
    /**
     * Kept by reference and cleared in place by updateTags, so the list passed in must support
     * clear and addAll, and the caller's list changes with it.
     */
    public final List<SongsTag> tags;
    public final List<MidiFileData> songs;
    public OnItemClickListener listener;
    public int selectedPosition;

    public SongsAdapter() {
        this(null, null, 3, null);
    }

    public SongsAdapter(List<SongsTag> songTagList, List<MidiFileData> songList) {
        super(CollectionsKt.toMutableList(CollectionsKt.plus(songTagList, songList)));
        this.tags = songTagList;
        this.songs = songList;
        // Registers one layout for SongsTag items and one for MidiFileData items, which bindItem
        // then tells apart by class.
        addDisplayTypes(new DisplayConfig(SongsTag.class, 4, 1, R.layout.recycler_song_tag), new DisplayConfig(MidiFileData.class, 1, 2, R.layout.recycler_piano_song));
    }

    public SongsAdapter(List list, List list2, int i, DefaultConstructorMarker marker) {
        // Bit 1 of the mask replaces the first list with a new ArrayList and bit 2 replaces the
        // second; the no-argument constructor passes 3, so both lists start empty.
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? new ArrayList() : list2);
    }

    public final void updateTags(List<SongsTag> list) {
        this.tags.clear();
        this.tags.addAll(list);
        // Tags stay ahead of songs because plus appends the second list to the first. The data
        // gets its own copy, so the next clear of tags does not empty the shown rows before
        // notifyDataSetChanged.
        setData(CollectionsKt.toMutableList(CollectionsKt.plus(this.tags, this.songs)));
        notifyDataSetChanged();
    }

    public final void updateSongs(List<MidiFileData> list) {
        this.songs.clear();
        this.songs.addAll(list);
        setData(CollectionsKt.toMutableList(CollectionsKt.plus(this.tags, this.songs)));
        notifyDataSetChanged();
    }

    public final void setSelectedPosition(int position) {
        // The new row and the old row are both refreshed, so the old tag loses its mark and the
        // new one gains it. Passing the current value refreshes one row twice. The start value 0
        // marks the first row before any call.
        int previous = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(position);
        notifyItemChanged(previous);
    }

    public static final void onSongClicked(SongsAdapter adapter, ISongsDisplay data, int position, View it) {
        OnItemClickListener l = adapter.listener;
        if (l != null) {
            // The cast holds because only song rows attach this handler.
            l.onItemClick((MidiFileData) data, position);
        }
    }

    public final void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void bindItem(ISongsDisplay data, BaseRecyclerViewHolder holder, int viewType, int position) {
        if (data instanceof SongsTag) {
            RecyclerSongTagBinding recyclerSongTagBinding = (RecyclerSongTagBinding) holder.getBinding();
            if (recyclerSongTagBinding != null) {
                recyclerSongTagBinding.setSongsTag((SongsTag) data);
                // Positions count tags and songs together with tags first, so selectedPosition
                // points at a tag only while it is below the number of tags.
                recyclerSongTagBinding.setChecked(this.selectedPosition == position);
            }
        } else if (data instanceof MidiFileData) {
            RecyclerPianoSongBinding recyclerPianoSongBinding = (RecyclerPianoSongBinding) holder.getBinding();
            if (recyclerPianoSongBinding != null) {
                recyclerPianoSongBinding.setSong((MidiFileData) data);
                recyclerPianoSongBinding.coverView.setOnClickListener(view -> onSongClicked(this, data, position, view));
                // For title "Waltz" and summary "No. 2" the text is "Waltz-No. 2"; a blank summary
                // leaves "Waltz".
                if (StringsKt.isBlank(((MidiFileData) data).getSummary())) {
                    recyclerPianoSongBinding.infoView.setText(((MidiFileData) data).getTitle());
                } else {
                    recyclerPianoSongBinding.infoView.setText(((MidiFileData) data).getTitle() + "-" + ((MidiFileData) data).getSummary());
                }
            }
        }
    }
}
