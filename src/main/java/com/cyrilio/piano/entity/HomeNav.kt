package com.cyrilio.piano.entity

import android.graphics.drawable.Drawable
import android.os.Bundle

data class HomeNav(
    val image: Drawable,
    val msg: String,
    val targetAct: Class<*>? = null,
    val appendInfo: Bundle? = null
)
