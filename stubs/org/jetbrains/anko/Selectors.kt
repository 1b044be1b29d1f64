// Stand-in for Anko Commons (org.jetbrains.anko, anko-commons 0.10.8): selector() of Selectors.kt (Java facade
// SelectorsKt): a list dialog that reports the picked index. Anko is served by no registry.
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface

fun Context.selector(
    title: CharSequence? = null,
    items: List<CharSequence>,
    onClick: (DialogInterface, Int) -> Unit
) {
    val builder = AndroidAlertBuilder(this)
    if (title != null) builder.title = title
    builder.items(items, onClick)
    builder.show()
}
