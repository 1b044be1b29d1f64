/*
 * Callback that receives a tapped song and the position passed with it.
 */
package app.songs;

import com.cyrilio.piano.entity.MidiFileData;

public interface OnSongClickListener {
   void onSongClick(MidiFileData songBean, int position);
}
