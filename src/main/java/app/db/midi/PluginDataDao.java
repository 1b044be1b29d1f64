package app.db.midi;

import com.cyrilio.piano.entity.PluginData;

import java.util.List;

/**
 * Data access contract for PluginData; behaviour comes from implementations.
 */
public interface PluginDataDao {
    void insert(PluginData plugin);

    void insertAll(List<PluginData> plugins);

    List<PluginData> getAllPlugins();

    PluginData getPluginById(int id);

    void deleteAll();

    List<PluginData> getPluginList();

    // Names callers use: getAll is every plugin, findById the one with that remote id.
    default List<PluginData> getAll() {
        return getPluginList();
    }

    default PluginData findById(int id) {
        return getPluginById(id);
    }
}
