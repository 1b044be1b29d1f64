package com.cyrilio.piano.ui.freeplay

import com.cyrilio.piano.entity.PluginData
import com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity
import app.plugin.choose.PluginSelectListener

class PluginSelectionCallback(
    private val activity: FreePlayModeActivity,
    private val persist: Boolean
) : PluginSelectListener {
    override fun onDefaultSelected() {
        // Re-selects whatever InstrumentPluginsActivity reports as the selected plugin for this
        // activity.
        activity.getPluginChooser().selectPlugin(InstrumentPluginsActivity.getSelectedPlugin(activity))
    }

    override fun onPluginRemoved(plugin: PluginData) {
        // persist is passed through unchanged.
        activity.getViewModel().savePlugin(persist, plugin)
    }
}
