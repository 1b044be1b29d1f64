@file:JvmName("ContextExtKt")

package app.ui

import android.content.Context
import android.widget.EditText

/**
 * Receiver forms of the [ContextKt] and [EditTextKt] helpers, for Kotlin callers.
 */
fun Context.getDimen(dimenRes: Int): Float = ContextKt.getDimen(this, dimenRes)

fun EditText.clearText() = EditTextKt.clearText(this)
