/*
 * Binds plugin rows in a list, giving each an icon and a state marker. selectPlugin finds a
 * plugin's index and hands it to setSelectedPosition, which stores it in selectedPosition and
 * rebinds both the old and the new row. onBindItem then reads that field to show a selected tick,
 * a download icon, or no icon when the plugin has a non-blank cache path.
 */
package app.plugin.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrilio.piano.entity.PluginData;
import com.mera.piano.R;

import com.bumptech.glide.request.target.ViewTarget;

import app.databinding.PluginItemBaseBinding;

import app.ui.Idle;
import app.ui.ContextKt;
import app.ui.Result;
import app.ui.Success;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PluginAdapter extends BaseBindingAdapter<PluginData> {
	/**
	 * Row index of the selected plugin, where -1 means none is selected.
	 */
	public int selectedPosition = -1;

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.recycler_instrument_plugin;
	}

	public final void selectPlugin(PluginData plugin) {
		Intrinsics.checkNotNullParameter(plugin, "plugin");
		int size = getData().size();

		// Scans in order and selects the first item equal to the plugin; when nothing matches, the
		// selection stays as it was.
		for (int i = 0; i < size; ++i) {
			if (Intrinsics.areEqual((getData()).get(i), plugin)) {
				this.setSelectedPosition(i);
				break;
			}
		}

	}

	public final void setSelectedPosition(int position) {
		// Reselecting the current row triggers no rebind.
		if (selectedPosition == position) {
			return;
		}
		int oldPosition = selectedPosition;
		selectedPosition = position;
		// Both rows are rebound so the old one drops its tick and the new one gains it.
		notifyItemChanged(oldPosition);
		notifyItemChanged(selectedPosition);
	}

	/** Rebinds the row of the data position. */
	public final void refreshItem(int position) {
		// Header rows come before data rows, so with one header, data position 2 rebinds adapter
		// row 3.
		notifyItemChanged(position + getHeaderCount());
	}

	@Override
	public void onBindItem(PluginData data,
							  BindingViewHolder holder,
							  int position,
							  int viewType) {
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(holder, "holder");
		PluginItemBaseBinding binding = (PluginItemBaseBinding) holder.getTypedBinding();

		if (binding != null) {
			binding.setPluginData(data);
			Context ctx = holder.itemView.getContext();
			Result result;
			// Preset plugins name a bundled drawable in getImage, which is looked up and passed
			// through getDrawableOrDefault; other plugins have getImage passed straight to Glide
			// below.
			if (data.isPreset()) {
				Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
				int drawId = ContextKt.getResourceId(ctx, data.getImage(), "drawable");
				ViewTarget iconTarget = Glide.with(ctx).load(ContextKt.getDrawableOrDefault(ctx, drawId))
						.into(binding.iconView);
				result = new Success<>(iconTarget);
			} else {
				result = Idle.INSTANCE;
			}

			if (result instanceof Idle) {
				Glide.with(ctx).load(data.getImage()).into(binding.iconView);
			} else {
				if (!(result instanceof Success)) {
					throw new NoWhenBranchMatchedException();
				}

				((Success) result).getValue();
			}
			ViewTarget<ImageView, Drawable> stateTarget;
			// The selected tick takes priority over the cache state.
			if (position == this.selectedPosition) {
				View it = binding.arrowView;
				Intrinsics.checkNotNullExpressionValue(it, "stateImg");
				it.setVisibility(View.VISIBLE);
				stateTarget = Glide.with(ctx)
						.load(R.drawable.ic_selected)
						.into(binding.arrowView);
				Intrinsics.checkNotNullExpressionValue(stateTarget, "{\n\t\t\t\t\tstateImg.isVisibl\u2026ted).into(stateImg)\n\t\t\t\t}");
			} else {
				String cachePath = data.getCachePath();
				boolean notCached;
				// A null or whitespace-only cache path counts as not cached.
				if (cachePath != null && !StringsKt.isBlank(cachePath)) {
					notCached = false;
				} else {
					notCached = true;
				}

				// A plugin with a cache path is already downloaded and shows no state icon.
				if (!notCached) {
					View it = binding.arrowView;
					Intrinsics.checkNotNullExpressionValue(it, "stateImg");
					it.setVisibility(View.GONE);
					return;
				}

				View it = binding.arrowView;
				Intrinsics.checkNotNullExpressionValue(it, "stateImg");
				it.setVisibility(View.VISIBLE);
				// An uncached, unselected plugin shows the download icon.
				stateTarget = Glide.with(ctx).load(R.drawable.ic_download).into(binding.arrowView);
				Intrinsics.checkNotNullExpressionValue(stateTarget, "{\n\t\t\t\t\tstateImg.isVisibl\u2026oad).into(stateImg)\n\t\t\t\t}");
			}

		}
	}
}
