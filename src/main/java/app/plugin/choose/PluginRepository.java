/*
 * Reads all plugins through the piano database's plugin DAO, returning a new empty list instead of
 * null so callers can iterate without a null check.
 */
package app.plugin.choose;

import com.cyrilio.piano.database.PianoDatabase;
import com.cyrilio.piano.entity.PluginData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>description：音色数据仓库</p>
 */
public class PluginRepository {
    public final PianoDatabase database;

    public PluginRepository(PianoDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }


    public final List<PluginData> getPlugins() {
        List<PluginData> plugins = this.database.getPluginDao().getAllPlugins();
        if (plugins == null) {
            plugins = new ArrayList<>();
        }

        return plugins;
    }
}
