/*
 * Reads and stores plugin records through the database's plugin DAO, and turns a null list into an
 * empty one so callers can always iterate the result.
 */
package app.plugin.ui;

import com.cyrilio.piano.database.PianoDatabase;
import com.cyrilio.piano.entity.PluginData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PluginRepository {
	public final PianoDatabase database;

	public PluginRepository(PianoDatabase db) {
		Intrinsics.checkNotNullParameter(db, "db");
		this.database = db;
	}

	public final List<PluginData> getPlugins() {
		List<PluginData> it = this.database.getPluginDao().getAll();

		return it == null ? new ArrayList<>() : it;
	}

	public final void savePlugin(PluginData plugin) {
		Intrinsics.checkNotNullParameter(plugin, "plugin");
		this.database.getPluginDao().insert(plugin);
	}
}
