package app.songs;

import com.cyrilio.piano.entity.SongsTag;

import java.util.List;

import o000o00o.OooO_2;

/**
 * Captures List<SongsTag> as a runtime type for parsing tags.json.
 */
public final class SongTagListType extends OooO_2<List<SongsTag>> {
}
