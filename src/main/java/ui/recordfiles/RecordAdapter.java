/*
 * Binds piano recordings into list rows and gives each row a share button and an options menu. The
 * adapter stores the rename, delete and ringtone callbacks that the page sets through its alias
 * setters. A row's menu button builds a RecordMenuHandler that holds the record, this adapter and
 * the bound position. The handler reads the callbacks back through the static accessors, and for a
 * delete it also edits this adapter's data. Sharing hands the file to the system chooser.
 */
package ui.recordfiles;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.cyrilio.piano.entity.PianoRecord;
import com.mera.piano.R;

import java.util.List;

import app.databinding.PianoRecordBaseBinding;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import org.jetbrains.anko.SelectorsKt;

import app.util.MimeTypeKt;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Each row is bound to a PianoRecordBaseBinding; rows whose binding is of another type or null get
 * no data and no listeners.
 */
public final class RecordAdapter extends BaseBindingAdapter<PianoRecord> {
    /**
     * Optional; a null value makes the matching menu choice do nothing after the dialog closes.
     */
    public Function2<? super PianoRecord, ? super Integer, Unit> renameCallback;
    public Function0<Unit> deleteCallback;
    public Function1<? super PianoRecord, Unit> ringtoneCallback;

    public RecordAdapter() {
        super(null, 1, null);
    }

    /**
     * Static accessors used by RecordMenuHandler to reach this adapter's data and callbacks.
     */
    public static final List getRecordList(RecordAdapter adapter) {
        return adapter.getData();
    }

    public static final Function0 getDeleteCallback(RecordAdapter adapter) {
        return adapter.deleteCallback;
    }

    public static final Function2 getRenameCallback(RecordAdapter adapter) {
        return adapter.renameCallback;
    }

    // Opens the option list for a record; midi records cannot be set as ringtone
    public static final void showMenuDialog(PianoRecord data, RecordAdapter adapter, int position, View view) {
        Context context = view.getContext();
        Result options;
        // MIDI records get the two-entry list, so indices 0 and 1 are the only choices. Other
        // records go through Idle and get the three-entry list that includes ringtone at index 2.
        if (data.isMid()) {
            List list = FileActions.getFileOptions();
            options = new Success<>(list);
        } else {
            options = Idle.INSTANCE;
        }
        Object selected;
        if (options instanceof Idle) {
            selected = FileActions.getRingtoneOptions();
        } else {
            if (!(options instanceof Success)) {
                throw new NoWhenBranchMatchedException();
            }
            selected = ((Success) options).getValue();
        }
        // Shows the labels with an empty title; the handler receives the chosen index.
        SelectorsKt.selector(context, "", (List) selected, new RecordMenuHandler(data, adapter, position));
    }

    public static final Function1 getRingtoneCallback(RecordAdapter adapter) {
        return adapter.ringtoneCallback;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycler_record_file;
    }

    public final void setRingtoneCallback(Function1<? super PianoRecord, Unit> l) {
        ringtoneCallback = l;
    }

    public final void setRenameCallback(Function2<? super PianoRecord, ? super Integer, Unit> l) {
        renameCallback = l;
    }

    @Override
    public void onBindItem(PianoRecord data, BindingViewHolder holder, int position, int viewType) {
        PianoRecordBaseBinding binding = (PianoRecordBaseBinding) holder.getTypedBinding();
        if (binding != null) {
            binding.setPianoRecord(data);
            RecordAdapter adapter = this;
            // The lambda captures the position at bind time; that value is the one the menu
            // handler later uses for rename and removal notifications.
            binding.moreView.setOnClickListener(view -> showMenuDialog(data, adapter, position, view));
            binding.shareView.setOnClickListener(view -> shareRecord(view, data));
        }
    }

    public final void updateRecord(PianoRecord rec, int position) {
        // An index at or past the end is ignored, so a stale position after a removal does nothing
        // instead of throwing.
        if (position < getData().size()) {
            getData().set(position, rec);
            notifyItemChanged(position);
        }
    }

    public final void setDeleteCallback(Function0<Unit> l) {
        deleteCallback = l;
    }

    /**
     * Sends the recording to the system chooser as a content URI of this app's FileProvider, typed
     * by its file name.
     */
    public final void shareRecord(View v, PianoRecord data) {
        try {
            Context context = v.getContext();
            // The authority is the package name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException for a file outside the provider's paths, which ends in the
            // catch below.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                    new File(data.getFilePath()));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The MIME type is derived from the file path, so the chooser offers apps by the
            // file's extension.
            intent.setType(MimeTypeKt.getMimeType(data.getFilePath()));
            context.startActivity(Intent.createChooser(intent, "录音分享"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The names the recordings page calls.
    public final void setOnActionListener(Function2<? super PianoRecord, ? super Integer, Unit> l) {
        setRenameCallback(l);
    }

    public final void setOnItemSelectListener(Function1<? super PianoRecord, Unit> l) {
        setRingtoneCallback(l);
    }

    public final void setOnChangedListener(Function0<Unit> l) {
        setDeleteCallback(l);
    }

    /**
     * Plain aliases for the base adapter's count and for updateRecord.
     */
    public final int getDataSize() {
        return getDataCount();
    }

    public final void replaceItem(PianoRecord rec, int position) {
        updateRecord(rec, position);
    }
}
