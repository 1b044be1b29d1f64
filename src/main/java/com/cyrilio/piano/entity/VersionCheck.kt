package com.cyrilio.piano.entity

/**
 * A catalogue's version file (/sound/version.json, /music/version.json): data is the path of the
 * list it describes, timestamp its version; a larger timestamp means a newer list.
 */
data class VersionCheck(
    val data: String,
    val timestamp: Long
)
