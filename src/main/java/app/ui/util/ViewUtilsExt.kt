@file:JvmName("ViewUtilsExtKt")

package app.ui.util

import androidx.drawerlayout.widget.DrawerLayout

/**
 * Receiver form of [ViewUtilsKt.isAnyDrawerOpen], for Kotlin callers.
 */
fun DrawerLayout.isAnyDrawerOpen(): Boolean = ViewUtilsKt.isAnyDrawerOpen(this)
