@file:JvmName("ScreenSizeExtKt")

package app.util

import android.content.Context

/**
 * Receiver and function forms of the [ScreenSizeKt] helpers, for Kotlin callers.
 */
fun screenWidth(): Int = ScreenSizeKt.getScreenWidth()

fun screenHeight(): Int = ScreenSizeKt.getScreenHeight()

val statusBarHeight: Int
	get() = ScreenSizeKt.getStatusBarHeight()

fun Context.getWidth(): Int = ScreenSizeKt.getWidth(this)

fun Context.getHeight(): Int = ScreenSizeKt.getHeight(this)

fun Float.dpToPx(): Float = ScreenSizeKt.dpToPx(this)
