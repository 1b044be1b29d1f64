/*
 * Holds one process-wide Room database file, piano.db, and exposes its two DAOs. Callers get it
 * through Companion.getDatabase or its alias getInstance(Context), which build it on the first
 * call and return the same object afterwards.
 */
package com.cyrilio.piano.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.midi.MidiFileDao;
import app.db.midi.PluginDataDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PianoDatabase extends RoomDatabase {

	public static final Companion Companion = new Companion(null);
	/**
	 * Volatile, so the unlocked read in getDatabase sees a fully built database published by
	 * another thread. It stays null until the first getDatabase call.
	 */
	public static volatile PianoDatabase instance = null;

	public abstract MidiFileDao getMidiFileDao();

	public abstract PluginDataDao getPluginDao();

	public static final void setInstance(PianoDatabase database) {
		instance = database;
	} // setInstance()

	public static final PianoDatabase getInstance() {
		return instance;
	} // getInstance()

	public static final class Companion {

		public Companion() {
		} // Companion()

		public Companion(DefaultConstructorMarker marker) {
			this();
		} // Companion()

		public final PianoDatabase getDatabase(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			PianoDatabase database = PianoDatabase.getInstance();

			if (database == null) {
				// The second read under the Companion lock stops two threads that both saw null
				// from building two databases.
				synchronized(this) {
					database = PianoDatabase.getInstance();

					if (database == null) {
						// The application context keeps the database from holding the calling
						// activity.
						RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context.getApplicationContext(),
														PianoDatabase.class, "piano.db");
						PianoDatabase db = (PianoDatabase) databaseBuilder.build();
						PianoDatabase.setInstance(db);
						database = db;
					} // if
				} // synchronized()
			} // if

			return database;
		} // getDatabase()

		// The name AppModules calls.
		public final PianoDatabase getInstance(Context context) {
			return getDatabase(context);
		} // getInstance()

	} // Companion

} // PianoDatabase
