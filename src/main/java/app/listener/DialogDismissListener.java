/*
 * Callback that receives the dialog when that dialog is dismissed.
 */
package app.listener;

import android.content.DialogInterface;

public interface DialogDismissListener {
    void onDismiss(DialogInterface dialog);
}
