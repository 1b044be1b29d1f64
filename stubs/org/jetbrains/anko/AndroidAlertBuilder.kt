// Stand-in for Anko Commons (org.jetbrains.anko, anko-commons 0.10.8): the AlertBuilder that its alert() and
// selector() return, built on android.app.AlertDialog.Builder. Anko is served by no registry.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

class AndroidAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)
    private var titleText: CharSequence = ""
    private var messageText: CharSequence = ""
    private var view: View? = null
    private var cancelable = true

    override var title: CharSequence
        get() = titleText
        set(value) { titleText = value; builder.setTitle(value) }

    override var message: CharSequence
        get() = messageText
        set(value) { messageText = value; builder.setMessage(value) }

    override var customView: View
        get() = view ?: throw IllegalStateException("no custom view set")
        set(value) { view = value; builder.setView(value) }

    override var isCancelable: Boolean
        get() = cancelable
        set(value) { cancelable = value; builder.setCancelable(value) }

    override fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun items(items: List<CharSequence>, onItemSelected: (dialog: DialogInterface, index: Int) -> Unit) {
        builder.setItems(items.toTypedArray()) { dialog, which -> onItemSelected(dialog, which) }
    }

    override fun build(): AlertDialog = builder.create()

    override fun show(): AlertDialog = builder.show()
}
