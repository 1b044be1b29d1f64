package com.cyrilio.piano.entity

/**
 * The remote plugin list: {"data": [PluginData, ...]}.
 */
data class PianoPlugins(
    val data: List<PluginData>?
)
