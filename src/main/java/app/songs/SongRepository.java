/*
 * Reads song tags from the tags.json asset through Gson, and reads songs from the database's midi
 * file DAO by favourites, by label or by keyword. New songs are inserted through the same DAO.
 * Every loader turns a null result into a fresh empty ArrayList, so callers get a list they can
 * iterate.
 */
package app.songs;

import android.content.Context;

import com.cyrilio.piano.database.PianoDatabase;
import com.cyrilio.piano.entity.MidiFileData;
import com.cyrilio.piano.entity.SongsTag;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import app.util.FileReadKt;
import app.util.GsonHelper;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class SongRepository {
   public final PianoDatabase db;
   public final Context context;

   public SongRepository(PianoDatabase db, Context context) {
      super();
      Intrinsics.checkNotNullParameter(db, "db");
      Intrinsics.checkNotNullParameter(context, "context");
      this.db = db;
      this.context = context;
   }

   public final List<SongsTag> loadTags() {
      GsonHelper gson = GsonHelper.DEFAULT.getInstance();
      String json = FileReadKt.readAssetText(this.context, "tags.json");
      // The TypeToken subclass carries the generic List<SongsTag> type, so Gson builds SongsTag
      // elements for the list.
      SongTagListType tagListType = new SongTagListType();
      Type type = tagListType.getType();
      Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Mutab…List<SongsTag>>() {}.type");
      List tags = (List)gson.fromJson(json, type);
      // A null parse result becomes an empty mutable list.
      if (tags == null) {
         tags = (List)(new ArrayList());
      }

      return tags;
   }

   public final List<MidiFileData> loadSongsByTag(SongsTag tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      // The favourites tag reads the favourite songs, any other tag reads songs by label.
      Object result;
      // Idle means the label query still has to run, and Success carries the favourites already
      // read. Only these two values are ever assigned, so the exception branch below cannot be
      // reached.
      if (!tag.isFav()) {
         result = Idle.INSTANCE;
      } else {
         List favourites = this.db.getMidiFileDao().getFavourites();
         result = (Result)(new Success(favourites));
      }

      List songs;
      if (result instanceof Idle) {
         songs = this.db.getMidiFileDao().getByLabel(tag.getLabel());
      } else {
         if (!(result instanceof Success)) {
            throw new NoWhenBranchMatchedException();
         }

         songs = (List)((Success)result).getValue();
      }

      // A null from either DAO query becomes an empty list.
      if (songs == null) {
         songs = (List)(new ArrayList());
      }

      return songs;
   }

   public final List<MidiFileData> searchSongs(String keyword) {
      Intrinsics.checkNotNullParameter(keyword, "keyword");
      // The keyword is passed to the DAO unchanged.
      List<MidiFileData> songs = this.db.getMidiFileDao().search(keyword);
      if (songs == null) {
         songs = (List)(new ArrayList());
      }

      return songs;
   }

   public final void addSong(MidiFileData midi) {
      Intrinsics.checkNotNullParameter(midi, "midi");
      this.db.getMidiFileDao().insert(midi);
   }
}
