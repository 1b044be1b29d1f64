package com.cyrilio.piano.entity

/**
 * A tag of the song list, read from assets/tags.json. Songs whose tags hold label belong to it;
 * the tag with isFav set stands for the favourite songs instead.
 */
data class SongsTag(
    val label: String,
    val isFav: Boolean = false
) : ISongsDisplay
