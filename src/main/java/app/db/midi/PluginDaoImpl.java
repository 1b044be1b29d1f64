package app.db.midi;

import android.database.Cursor;

import com.cyrilio.piano.entity.PluginData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Maps PluginData to the plugin table, in the form of MidiFileDaoImpl. Column order in each SQL
 * text must match the bind indexes. Tags are kept as JSON text in plugin_tags.
 */
public final class PluginDaoImpl implements PluginDataDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PluginData> insertionAdapterOfPluginData;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final StringListConverter __stringListConverter = new StringListConverter();

    public PluginDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapterOfPluginData = new EntityInsertionAdapter<PluginData>(__db) {
            @Override
            public String createQuery() {
                // A pk of 0 is written as NULL, so a new row gets a fresh key. OR REPLACE drops a
                // row with the same pk_id or remote_plugin_id first, so saving a plugin after a
                // download or an uninstall rewrites its row.
                return "INSERT OR REPLACE INTO `plugin` (`pk_id`,`remote_plugin_id`,`plugin_image`,`sf_file_url`,`plugin_desc`,`vip_privilege`,`plugin_tags`,`is_preset`,`plugin_local_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PluginData value) {
                statement.bindLong(1, value.getPkId());
                statement.bindLong(2, value.getId());
                if (value.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getImage());
                }
                if (value.getSf2_file() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSf2_file());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTitle());
                }
                statement.bindLong(6, value.getVip() ? 1L : 0L);
                String _tmp = PluginDaoImpl.this.__stringListConverter.toJson(value.getTags());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                statement.bindLong(8, value.isPreset() ? 1L : 0L);
                if (value.getCachePath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCachePath());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from plugin";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(PluginData plugin) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.insertionAdapterOfPluginData.insert(plugin);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<PluginData> plugins) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.insertionAdapterOfPluginData.insert(plugins);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<PluginData> getAllPlugins() {
        // The plugins that can be played: the presets and the downloaded ones, in table order.
        return query(RoomSQLiteQuery.acquire("select * from plugin where plugin_local_path is not null", 0));
    }

    @Override
    public PluginData getPluginById(int id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from plugin where remote_plugin_id = ? limit 1", 1);
        _statement.bindLong(1, id);
        List<PluginData> _result = query(_statement);
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<PluginData> getPluginList() {
        // Every plugin, in table order: the presets first, then the remote list.
        return query(RoomSQLiteQuery.acquire("select * from plugin", 0));
    }

    /**
     * Runs the query and maps each row; the cursor and the statement are released either way.
     */
    private List<PluginData> query(RoomSQLiteQuery _statement) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfPkId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_plugin_id");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin_image");
            int _cursorIndexOfSf2File = CursorUtil.getColumnIndexOrThrow(_cursor, "sf_file_url");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin_desc");
            int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_privilege");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin_tags");
            int _cursorIndexOfIsPreset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preset");
            int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin_local_path");
            List<PluginData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpPkId = _cursor.getLong(_cursorIndexOfPkId);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                String _tmpSf2File = _cursor.isNull(_cursorIndexOfSf2File) ? null : _cursor.getString(_cursorIndexOfSf2File);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                boolean _tmpVip = _cursor.getInt(_cursorIndexOfVip) != 0;
                String _tmp = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                List<String> _tmpTags = this.__stringListConverter.fromJson(_tmp);
                boolean _tmpIsPreset = _cursor.getInt(_cursorIndexOfIsPreset) != 0;
                String _tmpCachePath = _cursor.isNull(_cursorIndexOfCachePath) ? null : _cursor.getString(_cursorIndexOfCachePath);
                _result.add(new PluginData(_tmpPkId, _tmpId, _tmpImage, _tmpSf2File, _tmpTitle, _tmpVip, _tmpTags, _tmpIsPreset, _tmpCachePath));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
