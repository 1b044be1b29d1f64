package com.cyrilio.piano.ui.playenjoy

import com.cyrilio.piano.entity.PluginData
import com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity
import plugin.PluginChooseListener

class PluginSelectListener(private val activity: EnjoyModeActivity) : PluginChooseListener {
    override fun onDefaultSelected() {
        // Runs the activity's preparation before the plugin screen is launched.
        EnjoyModeActivity.beforeOpenPlugins(activity)
        EnjoyModeActivity.getPluginsLauncher(activity).launch(InstrumentPluginsActivity.Companion.newIntent(activity))
    }

    /**
     * Only removes the plugin; nothing is launched or reopened.
     */
    override fun onPluginRemoved(plugin: PluginData) {
        EnjoyModeActivity.getPluginManager(activity).removePlugin(plugin)
    }
}
