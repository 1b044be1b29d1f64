package app.enjoy;

import com.cyrilio.piano.database.PianoDatabase;
import com.cyrilio.piano.entity.PluginData;

import app.data.PluginDataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Play-along repository: the plugin the lesson plays with, looked up by its stored id. The lookup
 * is PluginDataSource's (stored plugin, else the built-in default).
 */
public final class EnjoyRepository {
    public final PluginDataSource source;

    public EnjoyRepository(PianoDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.source = new PluginDataSource(db);
    }

    public final PluginData getPlugin(int id) {
        return this.source.getPluginData(id);
    }
}
