package com.cyrilio.piano.ui.freeplay

import com.cyrilio.piano.entity.PluginData
import com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity
import app.plugin.choose.PluginSelectListener

class PluginSelectionCallback(
    private val activity: FreePlayModeActivity,
    private val persist: Boolean
) : PluginSelectListener {
    override fun onDefaultSelected() {
        // The "more" entry: opens InstrumentPluginsActivity; the plugin it returns is saved for the
        // side onPluginClick recorded.
        activity.getPluginChooser().launch(InstrumentPluginsActivity.run { activity.newIntent() })
    }

    override fun onPluginRemoved(plugin: PluginData) {
        // persist is passed through unchanged.
        activity.getViewModel().savePlugin(persist, plugin)
    }
}
