package app.db.midi;

import android.database.Cursor;

import com.cyrilio.piano.entity.MidiFileData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o00Oo0.OooOOOO_2;
import o00Oo0.OooOo00_2;

import o00o0O.o00Oo0_2;

import ooOO.o000O0O0_2;
import ooOO.o000O0_2;
import ooOO.o000Oo0_2;
import ooOO.o0OO00O_2;
import ooOO.oo0o0Oo_2;

/**
 * Maps MidiFileData to the midi_file table. Column order in each SQL text must match the bind
 * indexes and the cursor lookups below. Tags are kept as JSON text in song_tags.
 */
public final class MidiFileDaoImpl implements MidiFileDao {
    public final oo0o0Oo_2<MidiFileData> insertionAdapterOfMidiFileData;
    public final o0OO00O_2<MidiFileData> updateAdapterOfMidiFileData;
    public final o000Oo0_2 __db;
    public final o000O0O0_2 __preparedStmtOfClear;
    public final StringListConverter __stringListConverter = new StringListConverter();

    public MidiFileDaoImpl(o000Oo0_2 __db) {
        this.__db = __db;
        this.insertionAdapterOfMidiFileData = new oo0o0Oo_2<MidiFileData>(__db) { // from class: app.db.midi.MidiFileDaoImpl.1
            @Override // ooOO.oo0o0Oo_2
            public String OooO0Oo() {
                // nullif writes a pk of 0 as NULL rather than 0; any other pk is written as is. OR
                // REPLACE drops an existing row that clashes on a unique key before the new one
                // goes in.
                return "INSERT OR REPLACE INTO `midi_file` (`pk_id`,`remote_midi_id`,`midi_image`,`midi_file_url`,`difficulty`,`summary_desc`,`song_tags`,`song_title`,`midi_local_path`,`is_favourite`,`progress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // ooOO.oo0o0Oo_2
            public void OooO0oO(o00Oo0_2 statement, MidiFileData value) {
                // Bind indexes are 1-based and follow the column list above: 1 is pk_id and 11 is
                // progress.
                statement.OoooOo0(1, value.getPkId());
                statement.OoooOo0(2, value.getId());
                if (value.getImage() == null) {
                    statement.OooOoo0(3);
                } else {
                    statement.OooOOo0(3, value.getImage());
                }
                if (value.getMidi_file() == null) {
                    statement.OooOoo0(4);
                } else {
                    statement.OooOOo0(4, value.getMidi_file());
                }
                // getStar is stored in the difficulty column.
                statement.OoooOo0(5, value.getStar());
                if (value.getSummary() == null) {
                    statement.OooOoo0(6);
                } else {
                    statement.OooOOo0(6, value.getSummary());
                }
                // Tags are written as JSON text; a null result from the converter stores SQL NULL.
                String _tmp = MidiFileDaoImpl.this.__stringListConverter.toJson(value.getTags());
                if (_tmp == null) {
                    statement.OooOoo0(7);
                } else {
                    statement.OooOOo0(7, _tmp);
                }
                if (value.getTitle() == null) {
                    statement.OooOoo0(8);
                } else {
                    statement.OooOOo0(8, value.getTitle());
                }
                if (value.getCachePath() == null) {
                    statement.OooOoo0(9);
                } else {
                    statement.OooOOo0(9, value.getCachePath());
                }
                // Stored as 1 or 0. Readers treat any nonzero value as true, but getAll matches
                // only 1.
                statement.OoooOo0(10, value.getFavourite() ? 1L : 0L);
                statement.OoooOo0(11, value.getProgress());
            }
        };
        this.updateAdapterOfMidiFileData = new o0OO00O_2<MidiFileData>(__db) { // from class: app.db.midi.MidiFileDaoImpl.2
            @Override // ooOO.o0OO00O_2
            public String OooO0Oo() {
                // OR REPLACE here means new values that clash on a unique key with another row
                // drop that other row.
                return "UPDATE OR REPLACE `midi_file` SET `pk_id` = ?,`remote_midi_id` = ?,`midi_image` = ?,`midi_file_url` = ?,`difficulty` = ?,`summary_desc` = ?,`song_tags` = ?,`song_title` = ?,`midi_local_path` = ?,`is_favourite` = ?,`progress` = ? WHERE `pk_id` = ?";
            }

            @Override // ooOO.o0OO00O_2
            public void OooO0oO(o00Oo0_2 statement, MidiFileData value) {
                statement.OoooOo0(1, value.getPkId());
                statement.OoooOo0(2, value.getId());
                if (value.getImage() == null) {
                    statement.OooOoo0(3);
                } else {
                    statement.OooOOo0(3, value.getImage());
                }
                if (value.getMidi_file() == null) {
                    statement.OooOoo0(4);
                } else {
                    statement.OooOOo0(4, value.getMidi_file());
                }
                statement.OoooOo0(5, value.getStar());
                if (value.getSummary() == null) {
                    statement.OooOoo0(6);
                } else {
                    statement.OooOOo0(6, value.getSummary());
                }
                String _tmp = MidiFileDaoImpl.this.__stringListConverter.toJson(value.getTags());
                if (_tmp == null) {
                    statement.OooOoo0(7);
                } else {
                    statement.OooOOo0(7, _tmp);
                }
                if (value.getTitle() == null) {
                    statement.OooOoo0(8);
                } else {
                    statement.OooOOo0(8, value.getTitle());
                }
                if (value.getCachePath() == null) {
                    statement.OooOoo0(9);
                } else {
                    statement.OooOOo0(9, value.getCachePath());
                }
                statement.OoooOo0(10, value.getFavourite() ? 1L : 0L);
                statement.OoooOo0(11, value.getProgress());
                // Same pk as index 1, so the WHERE finds the row by its current key and pk_id is
                // rewritten with its own value.
                statement.OoooOo0(12, value.getPkId());
            }
        };
        this.__preparedStmtOfClear = new o000O0O0_2(__db) { // from class: app.db.midi.MidiFileDaoImpl.3
            @Override // ooOO.o000O0O0_2
            public String OooO0Oo() {
                // No WHERE clause, so every row goes, favourites included.
                return "delete from midi_file";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.db.midi.MidiFileDao
    public void insert(MidiFileData midiFile) {
        this.__db.OooO0Oo();
        this.__db.OooO0o0();
        try {
            this.updateAdapterOfMidiFileData.OooO0oo(midiFile);
            // Reached only when the write did not throw; OooO in finally runs either way.
            this.__db.OooOoO();
        } finally {
            this.__db.OooO();
        }
    }

    @Override // app.db.midi.MidiFileDao
    public void insertAll(List<MidiFileData> midiFiles) {
        this.__db.OooO0Oo();
        this.__db.OooO0o0();
        try {
            // The whole list is written between one pair of calls. An exception on any item skips
            // OooOoO for all of them.
            this.insertionAdapterOfMidiFileData.OooO0oo(midiFiles);
            this.__db.OooOoO();
        } finally {
            this.__db.OooO();
        }
    }

    @Override // app.db.midi.MidiFileDao
    public void clear() {
        this.__db.OooO0Oo();
        // The statement is taken before OooO0o0 and handed back in finally after OooO, so it is
        // returned even when the delete throws.
        o00Oo0_2 _stmt = this.__preparedStmtOfClear.OooO00o();
        this.__db.OooO0o0();
        try {
            _stmt.OooOo0();
            this.__db.OooOoO();
        } finally {
            this.__db.OooO();
            this.__preparedStmtOfClear.OooO0o(_stmt);
        }
    }

    @Override // app.db.midi.MidiFileDao
    public List<MidiFileData> getAll() {
        // Only rows with is_favourite = 1 come back, whatever the method name says. The second
        // argument matches the number of ? placeholders in the SQL: 0 here, 1 and 2 in the
        // searches below.
        o000O0_2 _statement = o000O0_2.OooO("select * from midi_file where is_favourite = 1", 0);
        this.__db.OooO0Oo();
        Cursor _cursor = OooOo00_2.OooO0O0(this.__db, _statement, false, null);
        try {
            // Positions are looked up once by name before the loop, so mapping does not depend on
            // the table's physical column order.
            int _cursorIndexOfPkId = OooOOOO_2.OooO0o0(_cursor, "pk_id");
            int _cursorIndexOfId = OooOOOO_2.OooO0o0(_cursor, "remote_midi_id");
            int _cursorIndexOfImage = OooOOOO_2.OooO0o0(_cursor, "midi_image");
            int _cursorIndexOfMidiFile = OooOOOO_2.OooO0o0(_cursor, "midi_file_url");
            int _cursorIndexOfStar = OooOOOO_2.OooO0o0(_cursor, "difficulty");
            int _cursorIndexOfSummary = OooOOOO_2.OooO0o0(_cursor, "summary_desc");
            int _cursorIndexOfTags = OooOOOO_2.OooO0o0(_cursor, "song_tags");
            int _cursorIndexOfTitle = OooOOOO_2.OooO0o0(_cursor, "song_title");
            int _cursorIndexOfCachePath = OooOOOO_2.OooO0o0(_cursor, "midi_local_path");
            int _cursorIndexOfFavourite = OooOOOO_2.OooO0o0(_cursor, "is_favourite");
            int _cursorIndexOfProgress = OooOOOO_2.OooO0o0(_cursor, "progress");
            // Presized to the row count. With no rows the result is an empty list, never null.
            List<MidiFileData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpPkId = _cursor.getLong(_cursorIndexOfPkId);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                String _tmpMidi_file = _cursor.isNull(_cursorIndexOfMidiFile) ? null : _cursor.getString(_cursorIndexOfMidiFile);
                int _tmpStar = _cursor.getInt(_cursorIndexOfStar);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                String _tmp = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                // The converter turns a result of null into an empty list, so tags are never null
                // on the returned objects.
                List<String> _tmpTags = this.__stringListConverter.fromJson(_tmp);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpCachePath = _cursor.isNull(_cursorIndexOfCachePath) ? null : _cursor.getString(_cursorIndexOfCachePath);
                // Any nonzero value reads as true.
                boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                // Argument order mirrors the column list of the INSERT.
                _result.add(new MidiFileData(_tmpPkId, _tmpId, _tmpImage, _tmpMidi_file, _tmpStar, _tmpSummary, _tmpTags, _tmpTitle, _tmpCachePath, _tmpFavourite, _tmpProgress));
            }
            return _result;
        } finally {
            // Both are released in finally, so an exception while mapping still frees the cursor
            // and the statement.
            _cursor.close();
            _statement.OooOo();
        }
    }

    @Override // app.db.midi.MidiFileDao
    public List<MidiFileData> findByName(String name) {
        // This searches the tags JSON text, not titles. The term matches any substring of it,
        // including brackets and quotes. SQLite LIKE treats % and _ in the term as wildcards and
        // ignores ASCII case. A null term makes the whole pattern NULL, so no row matches.
        o000O0_2 _statement = o000O0_2.OooO("select * from midi_file where song_tags like '%' || ? || '%'", 1);
        if (name == null) {
            _statement.OooOoo0(1);
        } else {
            _statement.OooOOo0(1, name);
        }
        this.__db.OooO0Oo();
        Cursor _cursor = OooOo00_2.OooO0O0(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfPkId = OooOOOO_2.OooO0o0(_cursor, "pk_id");
            int _cursorIndexOfId = OooOOOO_2.OooO0o0(_cursor, "remote_midi_id");
            int _cursorIndexOfImage = OooOOOO_2.OooO0o0(_cursor, "midi_image");
            int _cursorIndexOfMidiFile = OooOOOO_2.OooO0o0(_cursor, "midi_file_url");
            int _cursorIndexOfStar = OooOOOO_2.OooO0o0(_cursor, "difficulty");
            int _cursorIndexOfSummary = OooOOOO_2.OooO0o0(_cursor, "summary_desc");
            int _cursorIndexOfTags = OooOOOO_2.OooO0o0(_cursor, "song_tags");
            int _cursorIndexOfTitle = OooOOOO_2.OooO0o0(_cursor, "song_title");
            int _cursorIndexOfCachePath = OooOOOO_2.OooO0o0(_cursor, "midi_local_path");
            int _cursorIndexOfFavourite = OooOOOO_2.OooO0o0(_cursor, "is_favourite");
            int _cursorIndexOfProgress = OooOOOO_2.OooO0o0(_cursor, "progress");
            List<MidiFileData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpPkId = _cursor.getLong(_cursorIndexOfPkId);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                String _tmpMidi_file = _cursor.isNull(_cursorIndexOfMidiFile) ? null : _cursor.getString(_cursorIndexOfMidiFile);
                int _tmpStar = _cursor.getInt(_cursorIndexOfStar);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                String _tmp = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                List<String> _tmpTags = this.__stringListConverter.fromJson(_tmp);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpCachePath = _cursor.isNull(_cursorIndexOfCachePath) ? null : _cursor.getString(_cursorIndexOfCachePath);
                boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                _result.add(new MidiFileData(_tmpPkId, _tmpId, _tmpImage, _tmpMidi_file, _tmpStar, _tmpSummary, _tmpTags, _tmpTitle, _tmpCachePath, _tmpFavourite, _tmpProgress));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.OooOo();
        }
    }

    @Override // app.db.midi.MidiFileDao
    public List<MidiFileData> findByPath(String path) {
        // Matches the term in the title or the summary. A row with a NULL title can still match
        // through its summary. A null term matches nothing.
        o000O0_2 _statement = o000O0_2.OooO("select * from midi_file where song_title like '%' || ? || '%' or summary_desc like '%' || ? || '%' ", 2);
        // The same value is bound twice because each LIKE has its own placeholder: index 1 is the
        // title pattern, 2 the summary pattern.
        if (path == null) {
            _statement.OooOoo0(1);
        } else {
            _statement.OooOOo0(1, path);
        }
        if (path == null) {
            _statement.OooOoo0(2);
        } else {
            _statement.OooOOo0(2, path);
        }
        this.__db.OooO0Oo();
        Cursor _cursor = OooOo00_2.OooO0O0(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfPkId = OooOOOO_2.OooO0o0(_cursor, "pk_id");
            int _cursorIndexOfId = OooOOOO_2.OooO0o0(_cursor, "remote_midi_id");
            int _cursorIndexOfImage = OooOOOO_2.OooO0o0(_cursor, "midi_image");
            int _cursorIndexOfMidiFile = OooOOOO_2.OooO0o0(_cursor, "midi_file_url");
            int _cursorIndexOfStar = OooOOOO_2.OooO0o0(_cursor, "difficulty");
            int _cursorIndexOfSummary = OooOOOO_2.OooO0o0(_cursor, "summary_desc");
            int _cursorIndexOfTags = OooOOOO_2.OooO0o0(_cursor, "song_tags");
            int _cursorIndexOfTitle = OooOOOO_2.OooO0o0(_cursor, "song_title");
            int _cursorIndexOfCachePath = OooOOOO_2.OooO0o0(_cursor, "midi_local_path");
            int _cursorIndexOfFavourite = OooOOOO_2.OooO0o0(_cursor, "is_favourite");
            int _cursorIndexOfProgress = OooOOOO_2.OooO0o0(_cursor, "progress");
            List<MidiFileData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpPkId = _cursor.getLong(_cursorIndexOfPkId);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                String _tmpMidi_file = _cursor.isNull(_cursorIndexOfMidiFile) ? null : _cursor.getString(_cursorIndexOfMidiFile);
                int _tmpStar = _cursor.getInt(_cursorIndexOfStar);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                String _tmp = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                List<String> _tmpTags = this.__stringListConverter.fromJson(_tmp);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpCachePath = _cursor.isNull(_cursorIndexOfCachePath) ? null : _cursor.getString(_cursorIndexOfCachePath);
                boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                _result.add(new MidiFileData(_tmpPkId, _tmpId, _tmpImage, _tmpMidi_file, _tmpStar, _tmpSummary, _tmpTags, _tmpTitle, _tmpCachePath, _tmpFavourite, _tmpProgress));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.OooOo();
        }
    }
}
