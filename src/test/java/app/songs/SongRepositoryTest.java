package app.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import com.cyrilio.piano.database.PianoDatabase;
import com.cyrilio.piano.entity.MidiFileData;
import com.cyrilio.piano.entity.SongsTag;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tags from assets/tags.json; songs by tag, favourites and search from the midi_file table. */
@RunWith(RobolectricTestRunner.class)
public class SongRepositoryTest {
    private PianoDatabase db;
    private SongRepository repository;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, PianoDatabase.class).allowMainThreadQueries().build();
        repository = new SongRepository(db, context);
        db.getMidiFileDao().insertAll(Arrays.asList(
                new MidiFileData(0L, 1, "", "u1", 1, "first", Collections.singletonList("儿歌"), "Song one", null, false, 0),
                new MidiFileData(0L, 2, "", "u2", 2, "second", Arrays.asList("古典", "儿歌"), "Song two", null, true, 0)));
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void tagsAndSongs() {
        List<SongsTag> tags = repository.loadTags();
        assertEquals("收藏", tags.get(0).getLabel());
        assertTrue(tags.get(0).isFav());
        assertEquals(2, repository.loadSongsByTag(tags.get(1)).size());
        assertEquals("Song two", repository.loadSongsByTag(tags.get(0)).get(0).getTitle());
        assertEquals("Song one", repository.searchSongs("first").get(0).getTitle());
        assertEquals(0, repository.searchSongs("none").size());
    }
}
