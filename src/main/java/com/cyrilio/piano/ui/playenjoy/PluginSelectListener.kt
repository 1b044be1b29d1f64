package com.cyrilio.piano.ui.playenjoy

import com.cyrilio.piano.entity.PluginData
import com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity
import app.plugin.choose.PluginSelectListener as PluginChooseListener

class PluginSelectListener(private val activity: EnjoyModeActivity) : PluginChooseListener {
    override fun onDefaultSelected() {
        // Runs the activity's preparation before the plugin screen is launched.
        activity.beforeOpenPlugins()
        activity.activityLauncher.launch(with(InstrumentPluginsActivity) { activity.newIntent() })
    }

    /**
     * The dialog's "chosen" callback (named onPluginRemoved): the plugin becomes the lesson's
     * instrument; nothing is launched or reopened.
     */
    override fun onPluginRemoved(plugin: PluginData) {
        activity.viewModel.savePlugin(plugin)
    }
}
