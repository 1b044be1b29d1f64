/*
 * Handles a choice made in a record's options dialog on behalf of RecordFileAdapter. It holds the
 * record, the adapter and the row position captured when the row was bound. invoke unpacks the
 * dialog and the numeric choice and forwards them to onOptionSelected. onOptionSelected reaches
 * the adapter's item list and callbacks through the adapter's static access methods.
 */
package com.cyrilio.piano.ui.recordmanager;

import android.content.DialogInterface;

import com.cyrilio.piano.entity.PianoRecord;

import o0000Oo.o0000O0O_2;

import o000O0o.o00Ooo_2;

import o000OoO.OooOOO_2;
import o000OoO.o0Oo0oo;
import o000OoO.oo000o_2;

// 选项：0 删除录音，1 交给操作回调，2 交给选中回调
public final class RecordFileAdapter$OptionClickListener extends o00Ooo_2
        implements o0Oo0oo {

    public final PianoRecord record;
    public final RecordFileAdapter adapter;
    /**
     * The position at bind time. After a removal the adapter rebinds the later rows, so their
     * listeners get updated positions.
     */
    public final int position;

    public RecordFileAdapter$OptionClickListener(PianoRecord record, RecordFileAdapter adapter, int position) {
        super(2);
        this.record = record;
        this.adapter = adapter;
        this.position = position;
    }

    public final void onOptionSelected(DialogInterface dialog, int which) {
        java.io.File file = new java.io.File(record.getFilePath());
        switch (which) {
            case 0 -> {
                // The list and callbacks change only if the file was actually deleted. A failed
                // delete leaves everything as it was.
                boolean v = file.delete();
                if (v) {
                    RecordFileAdapter.access$getItems(adapter).remove(record);
                    adapter.notifyItemRemoved(position);
                    // Rows from this position onward shift up by one, so they are rebound to
                    // refresh the positions their listeners hold.
                    adapter.notifyItemRangeChanged(position, adapter.getItemCount());

                    // 调用adapter的onChangedCallback
                    OooOOO_2 onChangedCallback = RecordFileAdapter.access$getOnChangedCallback(adapter);
                    if (onChangedCallback != null) {
                        onChangedCallback.invoke();
                    }
                }
            }
            case 1 -> {
                o0Oo0oo onActionListener = RecordFileAdapter.access$getOnActionListener(adapter);
                if (onActionListener != null) {
                    onActionListener.invoke(record, position);
                }
            }
            case 2 -> {
                oo000o_2 onItemSelectListener = RecordFileAdapter.access$getOnItemSelectListener(adapter);
                if (onItemSelectListener != null) {
                    onItemSelectListener.invoke(record);
                }
            }
        }
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        // The choice arrives as a Number and is narrowed to int. Values other than 0, 1 or 2 do
        // nothing.
        this.onOptionSelected((DialogInterface) dialog, ((Number) which).intValue());
        return o0000O0O_2.OooO00o;
    }
}
