/*
 * Stores and loads MidiFileData objects in the midi_file table of a Room database. Writes go
 * through an insert-or-replace adapter, an update adapter keyed on pk_id, and a shared delete-all
 * statement, each inside a transaction opened and closed on the one RoomDatabase. Reads take a
 * pooled query, walk a cursor, and rebuild each entity from eleven columns. The tag list lives in
 * song_tags as JSON text: the StringListConverter field writes it when binding and parses it again
 * on reading. Each of the six query and write methods first asserts that the caller is not inside
 * a suspending transaction.
 */
package app.db.midi;

import android.database.Cursor;

import com.cyrilio.piano.entity.MidiFileData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

/**
 * Every statement and query here names the same eleven columns in the same order, so a new entity
 * field must be added to the insert SQL, both bind methods, the update SQL and the three readers
 * together.
 */
public final class MidiFileDaoImpl implements MidiFileDao {
    /**
     * Built once in the constructor and reused for every insert; it binds eleven parameters per
     * entity.
     */
    public final EntityInsertionAdapter<MidiFileData> insertionAdapterOfMidiFileData;
    /**
     * Binds twelve parameters: the eleven column values, then the pk_id again for the WHERE
     * clause.
     */
    public final EntityDeletionOrUpdateAdapter<MidiFileData> updateAdapterOfMidiFileData;
    public final RoomDatabase __db;
    /**
     * Holds the delete-all statement; each call to clear acquires it and must release it
     * afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;
    /**
     * One converter instance serves both the bind methods and the three readers, so tags are
     * written and read with the same JSON format.
     */
    public final StringListConverter __stringListConverter = new StringListConverter();

    public MidiFileDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapterOfMidiFileData = new EntityInsertionAdapter<MidiFileData>(__db) { // from class: app.db.midi.MidiFileDaoImpl.1
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif(?, 0) turns a pkId of 0 into NULL, so for an INTEGER PRIMARY KEY column
                // SQLite assigns the next rowid, while any other pkId is stored as given. OR
                // REPLACE means an entity whose pk_id already exists overwrites that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `midi_file` (`pk_id`,`remote_midi_id`,`midi_image`,`midi_file_url`,`difficulty`,`summary_desc`,`song_tags`,`song_title`,`midi_local_path`,`is_favourite`,`progress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, MidiFileData value) {
                // Bind indexes are 1-based and follow the column list in createQuery, so getStar
                // goes to index 5, which is difficulty, and getId goes to index 2, which is
                // remote_midi_id.
                statement.bindLong(1, value.getPkId());
                statement.bindLong(2, value.getId());
                if (value.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getImage());
                }
                if (value.getMidi_file() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMidi_file());
                }
                statement.bindLong(5, value.getStar());
                if (value.getSummary() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSummary());
                }
                // Tags are stored as one JSON string. If the converter returns null, the column
                // gets SQL NULL instead of a string.
                String _tmp = MidiFileDaoImpl.this.__stringListConverter.toJson(value.getTags());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                if (value.getTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTitle());
                }
                if (value.getCachePath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCachePath());
                }
                // The boolean is stored as the integer 1 or 0. getAll selects rows where
                // is_favourite = 1, and the readers treat any nonzero value as true.
                statement.bindLong(10, value.getFavourite() ? 1L : 0L);
                statement.bindLong(11, value.getProgress());
            }
        };
        this.updateAdapterOfMidiFileData = new EntityDeletionOrUpdateAdapter<MidiFileData>(__db) { // from class: app.db.midi.MidiFileDaoImpl.2
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // pk_id is set to the same value it is matched on, since parameters 1 and 12 both
                // come from getPkId, so the key does not change. OR REPLACE makes SQLite delete
                // any other row that would break a uniqueness constraint instead of aborting.
                return "UPDATE OR REPLACE `midi_file` SET `pk_id` = ?,`remote_midi_id` = ?,`midi_image` = ?,`midi_file_url` = ?,`difficulty` = ?,`summary_desc` = ?,`song_tags` = ?,`song_title` = ?,`midi_local_path` = ?,`is_favourite` = ?,`progress` = ? WHERE `pk_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, MidiFileData value) {
                statement.bindLong(1, value.getPkId());
                statement.bindLong(2, value.getId());
                if (value.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getImage());
                }
                if (value.getMidi_file() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMidi_file());
                }
                statement.bindLong(5, value.getStar());
                if (value.getSummary() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSummary());
                }
                String _tmp = MidiFileDaoImpl.this.__stringListConverter.toJson(value.getTags());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                if (value.getTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTitle());
                }
                if (value.getCachePath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCachePath());
                }
                statement.bindLong(10, value.getFavourite() ? 1L : 0L);
                statement.bindLong(11, value.getProgress());
                // The twelfth parameter fills the WHERE clause. An entity whose pkId matches no
                // row updates nothing.
                statement.bindLong(12, value.getPkId());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) { // from class: app.db.midi.MidiFileDaoImpl.3
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // There is no WHERE clause, so every row in midi_file is removed, favourites
                // included.
                return "delete from midi_file";
            }
        };
    }

    /**
     * Returns an empty list because the DAO makes its own StringListConverter instead of asking
     * the database for one.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.db.midi.MidiFileDao
    public void insert(MidiFileData midiFile) {
        // The check runs before the transaction starts, so a misplaced call fails before anything
        // is written.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Because the SQL is INSERT OR REPLACE, inserting an entity with an existing nonzero
            // pkId replaces that row instead of throwing.
            this.insertionAdapterOfMidiFileData.insert(midiFile);
            // Reached only when the write did not throw; endTransaction in finally runs either way.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.db.midi.MidiFileDao
    public void insertAll(List<MidiFileData> midiFiles) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written between one pair of calls. An exception on any item skips
            // setTransactionSuccessful for all of them.
            this.insertionAdapterOfMidiFileData.insert(midiFiles);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.db.midi.MidiFileDao
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction and handed back in finally after endTransaction, so it is
        // returned even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows returned here is dropped; clear reports nothing, and an
            // empty table still succeeds.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction so the shared statement goes back for reuse only
            // once the transaction is closed.
            this.__preparedStmtOfClear.release(_stmt);
        }
    }

    @Override // app.db.midi.MidiFileDao
    public List<MidiFileData> getAll() {
        // Only rows whose is_favourite is exactly 1 are returned. The 0 means the query has no
        // bind arguments.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from midi_file where is_favourite = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        // Passing false asks Room not to copy the cursor into memory, and null supplies no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // here before any row is read, so the loop can use plain indexes.
            int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_midi_id");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "midi_image");
            int _cursorIndexOfMidiFile = CursorUtil.getColumnIndexOrThrow(_cursor, "midi_file_url");
            int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
            int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_desc");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "song_tags");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "song_title");
            int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "midi_local_path");
            int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            // The list is sized to the row count. No matching rows gives an empty list, never
            // null.
            List<MidiFileData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // pk_id is read as a long and remote_midi_id as an int. These are the types the
                // MidiFileData constructor takes.
                long _tmpPkId = _cursor.getLong(_cursorIndexOfPkId);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                String _tmpMidi_file = _cursor.isNull(_cursorIndexOfMidiFile) ? null : _cursor.getString(_cursorIndexOfMidiFile);
                int _tmpStar = _cursor.getInt(_cursorIndexOfStar);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                // A NULL song_tags column is passed on as null. fromJson then returns an empty
                // list, so the entity never gets null tags from this path.
                String _tmp = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                List<String> _tmpTags = this.__stringListConverter.fromJson(_tmp);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpCachePath = _cursor.isNull(_cursorIndexOfCachePath) ? null : _cursor.getString(_cursorIndexOfCachePath);
                // Any nonzero integer counts as a favourite, which matches the 1/0 written by the
                // bind methods.
                boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                // The constructor arguments follow the column order of the insert SQL, so a field
                // added there has to be added here in the same position.
                _result.add(new MidiFileData(_tmpPkId, _tmpId, _tmpImage, _tmpMidi_file, _tmpStar, _tmpSummary, _tmpTags, _tmpTitle, _tmpCachePath, _tmpFavourite, _tmpProgress));
            }
            return _result;
        } finally {
            // Both clean-ups sit in finally, so the cursor is closed and the pooled query returned
            // even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.db.midi.MidiFileDao
    public List<MidiFileData> findByName(String name) {
        // The argument is wrapped in % on both sides and matched against the raw JSON text of
        // song_tags. For example, "jazz" matches ["Jazz","solo"] because SQLite LIKE ignores ASCII
        // case, and it also matches "jazzy". A % or _ in the argument acts as a wildcard.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from midi_file where song_tags like '%' || ? || '%'", 1);
        // A null name makes the concatenated pattern NULL, and LIKE NULL is never true, so the
        // query returns an empty list.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_midi_id");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "midi_image");
            int _cursorIndexOfMidiFile = CursorUtil.getColumnIndexOrThrow(_cursor, "midi_file_url");
            int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
            int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_desc");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "song_tags");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "song_title");
            int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "midi_local_path");
            int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            // The row mapping is the same as in getAll; only the WHERE clause differs.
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
            _statement.release();
        }
    }

    @Override // app.db.midi.MidiFileDao
    public List<MidiFileData> findByPath(String path) {
        // One value fills both placeholders, and a row matches when either song_title or
        // summary_desc contains it. For example, "moon" matches the title "Moonlight Sonata" even
        // when summary_desc is NULL, because the OR needs only one true side.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from midi_file where song_title like '%' || ? || '%' or summary_desc like '%' || ? || '%' ", 2);
        if (path == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, path);
        }
        // The second placeholder gets the same value as the first. A null path makes both patterns
        // NULL, so no row matches.
        if (path == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, path);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_midi_id");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "midi_image");
            int _cursorIndexOfMidiFile = CursorUtil.getColumnIndexOrThrow(_cursor, "midi_file_url");
            int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
            int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_desc");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "song_tags");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "song_title");
            int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "midi_local_path");
            int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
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
            // Rows come back in whatever order SQLite returns them, because the query has no ORDER
            // BY.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
