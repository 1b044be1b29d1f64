/*
 * Holds List<SongsTag> as a runtime generic type for Gson parsing.
 */
package app.songs;

import com.cyrilio.piano.entity.SongsTag;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class SongTagListType extends TypeToken<List<SongsTag>> {
}
