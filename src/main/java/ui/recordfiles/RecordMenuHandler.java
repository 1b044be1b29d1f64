/*
 * Carries out the option picked in a recording's menu dialog. The adapter's selector calls invoke
 * with the dialog and the chosen index. Index 0 deletes the file and removes the row. Indices 1
 * and 2 pass the record to the adapter's rename or ringtone callback. Any other index does
 * nothing.
 */
package ui.recordfiles;

import android.content.DialogInterface;

import com.cyrilio.piano.entity.PianoRecord;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be passed directly as the selector's (dialog, index) callback.
 */
public final class RecordMenuHandler implements Function2 {
    public final PianoRecord record;
    public final RecordAdapter adapter;
    public final int position;

    public RecordMenuHandler(PianoRecord record, RecordAdapter adapter, int position) {
        this.record = record;
        this.adapter = adapter;
        this.position = position;
    }

    // 0: delete, 1: rename, 2: set as ringtone
    public final void onItemSelected(DialogInterface dialog, int which) {
        // The File is only used by the delete branch.
        File file = new File(record.getFilePath());
        if (which != 0) {
            if (which != 1) {
                if (which == 2) {
                    Function1 ringtoneCallback = RecordAdapter.getRingtoneCallback(adapter);
                    if (ringtoneCallback != null) {
                        ringtoneCallback.invoke(record);
                    }
                }
            } else {
                Function2 renameCallback = RecordAdapter.getRenameCallback(adapter);
                if (renameCallback != null) {
                    renameCallback.invoke(record, position);
                }
            }
        } else if (file.delete()) {
            // Removes by object equality rather than by the stored position.
            RecordAdapter.getRecordList(adapter).remove(record);
            adapter.notifyItemRemoved(position);
            // Rebinds the rows from the removed position on, so their captured positions are
            // refreshed.
            adapter.notifyItemRangeChanged(position, adapter.getItemCount());
            Function0 deleteCallback = RecordAdapter.getDeleteCallback(adapter);
            if (deleteCallback != null) {
                deleteCallback.invoke();
            }
        }
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        // The selector passes the index boxed, so it is unboxed through Number before dispatch.
        onItemSelected((DialogInterface) dialog, ((Number) which).intValue());
        return Unit.INSTANCE;
    }
}
