// Stand-in for Anko Commons (org.jetbrains.anko, anko-commons 0.10.8): alert() of AndroidDialogs.kt (Java facade
// AndroidDialogsKt, with the default-argument bridge alert$default). Anko is served by no registry.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<AlertDialog> {
    val builder = AndroidAlertBuilder(this)
    if (title != null) builder.title = title
    builder.message = message
    if (init != null) builder.init()
    return builder
}
