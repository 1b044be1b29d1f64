/*
 * Callbacks the choose dialog calls for a pick, just before it closes.
 */
package app.plugin.choose;

import com.cyrilio.piano.entity.PluginData;

public interface PluginSelectListener {
    void onDefaultSelected();
    void onPluginRemoved(PluginData plugin);
}
