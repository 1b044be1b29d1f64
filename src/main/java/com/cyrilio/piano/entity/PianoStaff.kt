package com.cyrilio.piano.entity

import java.io.File

/**
 * A saved score sheet: its folder under filesDir/staff, its name and its page images.
 * Callers build it by position or as (folder =, staffName =, images =); readers use dir and
 * staffFile for the folder and the images.
 */
data class PianoStaff(
    val folder: File,
    val staffName: String,
    val images: List<File>
) {
    val dir: File
        get() = folder

    val staffFile: List<File>
        get() = images
}
