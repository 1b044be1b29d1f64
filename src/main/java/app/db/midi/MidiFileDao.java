package app.db.midi;

import com.cyrilio.piano.entity.MidiFileData;

import java.util.List;

/**
 * Data access for the midi_file table; MidiFileDaoImpl does the SQL. The abstract methods are the
 * ones the Impl overrides; the default ones are the names callers use, each the same query.
 */
public interface MidiFileDao {
    /** Writes the row with the same pk_id (favourite flag, local path, progress). */
    void insert(MidiFileData midiFile);

    /** Inserts the rows, replacing any with the same pk_id or remote id. */
    void insertAll(List<MidiFileData> midiFiles);

    /** Deletes every row. */
    void clear();

    /** The favourite songs (is_favourite = 1). */
    List<MidiFileData> getAll();

    /** Songs whose tags hold the label. */
    List<MidiFileData> findByName(String name);

    /** Songs whose title or summary holds the keyword. */
    List<MidiFileData> findByPath(String path);

    default List<MidiFileData> getFavourites() {
        return getAll();
    }

    default List<MidiFileData> getByLabel(String label) {
        return findByName(label);
    }

    default List<MidiFileData> search(String keyword) {
        return findByPath(keyword);
    }

    default void deleteAll() {
        clear();
    }
}
