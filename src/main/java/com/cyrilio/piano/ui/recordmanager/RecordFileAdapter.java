/*
 * Lists recording files and wires up each row's share and more buttons. Sharing sends the file
 * through a FileProvider URI in an ACTION_SEND chooser. The more button opens an options dialog
 * whose choice is handled by RecordFileAdapter$OptionClickListener, which either deletes the file
 * or calls back into the three listener fields set here. updateRecord replaces one item in place
 * and rebinds it.
 */
package com.cyrilio.piano.ui.recordmanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.cyrilio.piano.databinding.RecyclerRecordFileBinding;
import com.cyrilio.piano.entity.PianoRecord;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewAdapter;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder;
import com.mera.piano.R;

import java.util.List;

import dialog.OptionsDialog;

import helper.Empty;
import helper.Outcome;
import helper.Success;

import menu.RecordMenuOptions;

import utils.MimeTypeUtils;

import o0000Oo.o00000_2;
import o0000Oo.o0000O0O_2;

import o000OoO.OooOOO_2;
import o000OoO.o0Oo0oo;
import o000OoO.oo000o_2;

public final class RecordFileAdapter extends BaseRecyclerViewAdapter<PianoRecord> {

	/**
	 * Any of the three listeners may be null, and the option handler checks each one before
	 * calling it.
	 */
	public oo000o_2<? super PianoRecord, o0000O0O_2> onItemSelectListener;
	
	public o0Oo0oo<? super PianoRecord, ? super Integer, o0000O0O_2> onActionListener;
	
	public OooOOO_2<o0000O0O_2> onChangedCallback;

	public RecordFileAdapter() {
		super(null, 1, null);
	}

	/**
	 * Static accessors that the option handler uses to read the item list and listeners.
	 */
	public static final List access$getItems(RecordFileAdapter adapter) {
		return adapter.getItems();
	}

	public static final OooOOO_2 access$getOnChangedCallback(RecordFileAdapter adapter) {
		return adapter.onChangedCallback;
	}

	public static final o0Oo0oo access$getOnActionListener(RecordFileAdapter adapter) {
		return adapter.onActionListener;
	}

	public static final oo000o_2 access$getOnItemSelectListener(RecordFileAdapter adapter) {
		return adapter.onItemSelectListener;
	}

	@Override
	public int getItemLayoutId(int viewType) {
		return R.layout.recycler_record_file;
	}

	@Override
	public void bindViewHolder(PianoRecord data, BaseRecyclerViewHolder holder, int position, int viewType) {
		RecyclerRecordFileBinding binding = (RecyclerRecordFileBinding) holder.getBinding();
		if (binding != null) {
			binding.setRecord(data);
			// Listeners are recreated on every bind, so they always capture the current data and
			// position.
			binding.shareButton.setOnClickListener(it -> shareRecord(it, data));
			binding.moreButton.setOnClickListener(it -> {
				Context ctx = it.getContext();
				// MIDI 录音与普通录音使用不同的选项列表
				Outcome optionsOutcome;
				// MIDI records get the mid option list and all others get the default list. The
				// chosen list is shown with an empty title, and the handler receives this record,
				// this adapter and this position.
				if (data.isMid()) {
					optionsOutcome = new Success<>(RecordMenuOptions.getMidOptions());
				} else {
					optionsOutcome = Empty.INSTANCE;
				}
				Object options;
				if (optionsOutcome instanceof Empty) {
					options = RecordMenuOptions.getDefaultOptions();
				} else {
					if (!(optionsOutcome instanceof Success)) {
						throw new o00000_2();
					}
					options = ((Success) optionsOutcome).getValue();
				}
				OptionsDialog.show(ctx, "", (List) options,
						new RecordFileAdapter$OptionClickListener(data, this, position));
			});
		}
	}
	
	public final void setOnChangedListener(OooOOO_2<o0000O0O_2> l) {
		this.onChangedCallback = l;
	}
	public final void setOnItemSelectListener(oo000o_2<? super PianoRecord, o0000O0O_2> l) {
		this.onItemSelectListener = l;
	}
	public final void setOnActionListener(o0Oo0oo<? super PianoRecord, ? super Integer, o0000O0O_2> l) {
		this.onActionListener = l;
	}

	public final void updateRecord(PianoRecord rec, int position) {
		// Only the upper bound is checked. An index at or beyond the list size is ignored.
		if (position < getItems().size()) {
			getItems().set(position, rec);
			notifyItemChanged(position);
		}
	}

	public final void shareRecord(View v, PianoRecord data) {
		try {
			Context context = v.getContext();
			// Uses the same authority as the player dialog, packageName + ".fileprovider", so the
			// provider configuration must cover the record's path.
			Uri uri = FileProvider.getUriForFile(v.getContext(),
					v.getContext().getPackageName() + ".fileprovider",
					new java.io.File(data.getFilePath())
			);
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			// The MIME type is derived from the file path, so the chooser offers apps for that
			// kind of file.
			intent.setType(MimeTypeUtils.getMimeType(data.getFilePath()));
			context.startActivity(Intent.createChooser(intent, "录音分享"));
		} catch (Exception e) {
			// Any failure, such as the URI lookup rejecting the path, is printed and the share is
			// dropped without telling the user.
			e.printStackTrace();
		}
	}
}
