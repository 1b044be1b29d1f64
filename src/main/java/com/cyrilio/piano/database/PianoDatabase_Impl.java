/*
 * Implements the piano database on Room with two tables, midi_file and plugin, each keyed by an
 * autoincrement pk_id and indexed uniquely on a remote id. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates the schema; the database object sets mDatabase
 * and the invalidation tracker when the file opens. The tracker built in createInvalidationTracker
 * watches both tables. The DAO getters create one DAO per database on first use, and
 * clearAllTables empties both tables off the main thread.
 */
package com.cyrilio.piano.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.midi.MidiFileDao;
import app.db.midi.MidiFileDaoImpl;
import app.db.midi.PluginDataDao;
import app.db.midi.PluginDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PianoDatabase_Impl extends PianoDatabase {
  // Created lazily by getMidiFileDao. It is volatile so the unlocked fast-path read sees a fully
  // constructed DAO.
  private volatile MidiFileDao _midiFileDao;

  private volatile PluginDataDao _pluginDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The first string passed after it is the identity hash
    // that createAllTables writes into room_master_table, and on later opens the stored value is
    // compared with it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The is_favourite and progress columns are NOT NULL integers. midi_local_path is the only
        // midi_file column that may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `midi_file` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_midi_id` INTEGER NOT NULL, `midi_image` TEXT NOT NULL, `midi_file_url` TEXT NOT NULL, `difficulty` INTEGER NOT NULL, `summary_desc` TEXT NOT NULL, `song_tags` TEXT NOT NULL, `song_title` TEXT NOT NULL, `midi_local_path` TEXT, `is_favourite` INTEGER NOT NULL, `progress` INTEGER NOT NULL)");
        // The unique index rejects a second midi_file row with the same remote_midi_id unless the
        // inserting statement names a conflict rule.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_midi_file_remote_midi_id` ON `midi_file` (`remote_midi_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plugin` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_plugin_id` INTEGER NOT NULL, `plugin_image` TEXT NOT NULL, `sf_file_url` TEXT NOT NULL, `plugin_desc` TEXT NOT NULL, `vip_privilege` INTEGER NOT NULL, `plugin_tags` TEXT NOT NULL, `is_preset` INTEGER NOT NULL, `plugin_local_path` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_plugin_remote_plugin_id` ON `plugin` (`remote_plugin_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. Replacing it keeps exactly one row, however often tables
        // are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfb0671dc5ddb2215ea19a96c869d14f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped, and room_master_table survives. Registered
        // callbacks are then told about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `midi_file`");
        _db.execSQL("DROP TABLE IF EXISTS `plugin`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so any
        // query a callback issues uses the open handle and is tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are removed before migration runs, so they cannot fire during table
        // rewrites.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns mirror createAllTables. A primary-key position of 1 marks pk_id,
        // and a notNull flag of false marks the nullable path column.
        final HashMap<String, TableInfo.Column> _columnsMidiFile = new HashMap<String, TableInfo.Column>(11);
        _columnsMidiFile.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidiFile.put("remote_midi_id", new TableInfo.Column("remote_midi_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidiFile.put("midi_image", new TableInfo.Column("midi_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidiFile.put("midi_file_url", new TableInfo.Column("midi_file_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidiFile.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidiFile.put("summary_desc", new TableInfo.Column("summary_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidiFile.put("song_tags", new TableInfo.Column("song_tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidiFile.put("song_title", new TableInfo.Column("song_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidiFile.put("midi_local_path", new TableInfo.Column("midi_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidiFile.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidiFile.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMidiFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMidiFile = new HashSet<TableInfo.Index>(1);
        _indicesMidiFile.add(new TableInfo.Index("index_midi_file_remote_midi_id", true, Arrays.asList("remote_midi_id")));
        final TableInfo _infoMidiFile = new TableInfo("midi_file", _columnsMidiFile, _foreignKeysMidiFile, _indicesMidiFile);
        // The real schema is read from the open file. The first table that differs returns a
        // failed result with expected and found text, which makes opening fail, and plugin is not
        // checked if midi_file already failed.
        final TableInfo _existingMidiFile = TableInfo.read(_db, "midi_file");
        if (!_infoMidiFile.equals(_existingMidiFile)) {
          return new RoomOpenHelper.ValidationResult(false, "midi_file(com.cyrilio.piano.entity.MidiFileData).\n"
                  + " Expected:\n" + _infoMidiFile + "\n"
                  + " Found:\n" + _existingMidiFile);
        }
        final HashMap<String, TableInfo.Column> _columnsPlugin = new HashMap<String, TableInfo.Column>(9);
        _columnsPlugin.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugin.put("remote_plugin_id", new TableInfo.Column("remote_plugin_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugin.put("plugin_image", new TableInfo.Column("plugin_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugin.put("sf_file_url", new TableInfo.Column("sf_file_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugin.put("plugin_desc", new TableInfo.Column("plugin_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugin.put("vip_privilege", new TableInfo.Column("vip_privilege", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugin.put("plugin_tags", new TableInfo.Column("plugin_tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugin.put("is_preset", new TableInfo.Column("is_preset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // plugin_local_path is the only nullable plugin column, which matches the TEXT declaration
        // without NOT NULL.
        _columnsPlugin.put("plugin_local_path", new TableInfo.Column("plugin_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlugin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlugin = new HashSet<TableInfo.Index>(1);
        _indicesPlugin.add(new TableInfo.Index("index_plugin_remote_plugin_id", true, Arrays.asList("remote_plugin_id")));
        final TableInfo _infoPlugin = new TableInfo("plugin", _columnsPlugin, _foreignKeysPlugin, _indicesPlugin);
        final TableInfo _existingPlugin = TableInfo.read(_db, "plugin");
        if (!_infoPlugin.equals(_existingPlugin)) {
          return new RoomOpenHelper.ValidationResult(false, "plugin(com.cyrilio.piano.entity.PluginData).\n"
                  + " Expected:\n" + _infoPlugin + "\n"
                  + " Found:\n" + _existingPlugin);
        }
        // Both tables matched, so the result is valid with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cfb0671dc5ddb2215ea19a96c869d14f", "62efc75fb78c1a3955cbe3ee91006f17");
    // The helper config uses the database name from the Room configuration and routes lifecycle
    // events to the RoomOpenHelper above. The configured factory then builds the actual SQLite
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and the tracker watches only
    // midi_file and plugin.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "midi_file","plugin");
  }

  public void clearAllTables() {
    // Deleting rows blocks, so the call fails on the main thread before touching the database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes run in one transaction, so either both tables empty or, if a delete throws,
      // neither change is kept.
      _db.execSQL("DELETE FROM `midi_file`");
      _db.execSQL("DELETE FROM `plugin`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Ending the transaction first lets the full WAL checkpoint flush the deletes into the main
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. The check skips it when this call is nested in
      // a caller's open transaction, and the rows are still deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation declares. Room checks
    // these against converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(MidiFileDao.class, MidiFileDaoImpl.getRequiredConverters());
    _result.put(PluginDataDao.class, PluginDaoImpl.getRequiredConverters());
    return _result;
  }

  @Override
  public MidiFileDao getMidiFileDao() {
    if (_midiFileDao != null) {
      return _midiFileDao;
    } else {
      // Both DAO getters lock on this database object. A thread that loses the race returns the
      // DAO the other thread created, so each getter yields one instance per database.
      synchronized(this) {
        if(_midiFileDao == null) {
          _midiFileDao = new MidiFileDaoImpl(this);
        }
        return _midiFileDao;
      }
    }
  }

  @Override
  public PluginDataDao getPluginDao() {
    if (_pluginDao != null) {
      return _pluginDao;
    } else {
      synchronized(this) {
        if(_pluginDao == null) {
          _pluginDao = new PluginDaoImpl(this);
        }
        return _pluginDao;
      }
    }
  }
}
