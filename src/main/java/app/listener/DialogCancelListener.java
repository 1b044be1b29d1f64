/*
 * Callback that receives the dialog when that dialog is cancelled.
 */
package app.listener;

import android.content.DialogInterface;

public interface DialogCancelListener {
    void onCancel(DialogInterface dialog);
}
