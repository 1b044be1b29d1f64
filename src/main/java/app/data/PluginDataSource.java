/*
 * Looks up a stored plugin record by id through the database's plugin DAO. When the lookup finds
 * nothing, it returns the default plugin from the app configuration instead.
 */
package app.data;

import com.cyrilio.piano.database.PianoDatabase;
import com.cyrilio.piano.entity.PluginData;

import app.piano.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class PluginDataSource {
    public final PianoDatabase database;

    public PluginDataSource(PianoDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }

    public final PluginData getPluginData(int id) {
        PianoDatabase pianoDatabase = this.database;
        PluginData data = pianoDatabase.getPluginDao().findById(id);
        // fall back to the built-in default when nothing is stored
        return data == null ? AppConfig.instance.getDefaultPlugin() : data;
    }
}
