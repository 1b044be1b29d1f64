/*
 * Describes one home-screen tile: its icon, label, an optional activity to open and optional
 * extras for that launch.
 */
package com.cyrilio.piano.entity

import android.graphics.drawable.Drawable
import android.os.Bundle

data class HomeNav(
    val image: Drawable,
    val msg: String,
    val targetAct: Class<*>? = null,
    val appendInfo: Bundle? = null
) {
    /**
     * The home screen's names for the tile's icon and title.
     */
    constructor(icon: Drawable, title: String, targetAct: Class<*>?) : this(icon, title, targetAct, null)
}
