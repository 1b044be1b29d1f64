/*
 * Binds plugin entries to RecyclerView rows and shows which plugin is selected. On each bind it
 * sets the data-binding variable and loads the plugin image into pluginImage. It then picks the
 * state icon by comparing the row position with the single selectedIndex field. Preset plugins
 * resolve their image name to a drawable resource, and other plugins pass the image string
 * straight to Glide. setSelectedIndex and selectPlugin change the selection and rebind only the
 * old and new rows.
 */
package com.cyrilio.piano.ui.plugins;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyrilio.piano.databinding.RecyclerInstrumentPluginBinding;
import com.cyrilio.piano.entity.PluginData;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewAdapter;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder;
import com.mera.piano.R;

import java.util.Objects;

import helper.Empty;
import helper.Outcome;
import helper.ResourceHelper;
import helper.Success;

import o0000Oo.o00000_2;

import o000O0Oo.o00Ooo_2;

public final class InstrumentPluginAdapter extends BaseRecyclerViewAdapter<PluginData> {

	/**
	 * A value of -1 means no row is selected. Only the row whose position equals this value shows
	 * the selected icon.
	 */
	public int selectedIndex = -1;

	public InstrumentPluginAdapter() {
		super(null, 1, null);
	}

	@Override
	public int getItemLayoutId(int viewType) {
		return R.layout.recycler_instrument_plugin;
	}

	@Override
	public void bindViewHolder(PluginData data, BaseRecyclerViewHolder holder, int position, int viewType) {
		RecyclerInstrumentPluginBinding binding = (RecyclerInstrumentPluginBinding) holder.getBinding();
		if (binding != null) {
			binding.setPlugin(data);

			Context ctx = holder.itemView.getContext();

			// 预置插件从资源加载图片，否则按图片地址加载
			Outcome bmOutcome;
			// Preset images are wrapped in Success. Anything else becomes Empty and is handled
			// below, where data.getImage() is given to Glide as it is.
			if (data.isPreset()) {
				int resId = ResourceHelper.getResourceId(ctx, data.getImage(), "drawable");
				bmOutcome = new Success<>(Glide.with(ctx)
						.load(ResourceHelper.getDrawable(ctx, resId))
						.into(binding.pluginImage));
			} else {
				bmOutcome = Empty.INSTANCE;
			}

			if (bmOutcome instanceof Empty) {
				Glide.with(ctx)
						.load(data.getImage())
						.into(binding.pluginImage);
			} else {
				if (!(bmOutcome instanceof Success)) {
					throw new o00000_2();
				}
				((Success) bmOutcome).getValue();
			}

			// 更新选中状态图标
			if (selectedIndex == position) {
				binding.stateImage.setVisibility(View.VISIBLE);
				Glide.with(ctx).load(R.drawable.ic_selected).into(binding.stateImage);
			} else {
				// After hiding the icon the method returns early, so the download icon below loads
				// only when cachePath is null or the check on it returns true.
				String cachePath = data.getCachePath();
				// 已缓存则隐藏状态图标，否则显示下载图标
				if (cachePath != null && !o00Ooo_2.OooOOo(cachePath)) {
					binding.stateImage.setVisibility(View.GONE);
					return;
				}
				binding.stateImage.setVisibility(View.VISIBLE);
				Glide.with(ctx).load(R.drawable.ic_download).into(binding.stateImage);
			}
		}
	}

	// 设置选中项
	public final void setSelectedIndex(int index) {
		// Passing the current index returns without notifying, so repeated taps do not rebind. For
		// example, moving from 2 to 5 rebinds row 2 (which drops the selected icon) and row 5
		// (which gains it).
		if (selectedIndex == index) return;

		int previousIndex = selectedIndex;
		selectedIndex = index;
		notifyItemChanged(previousIndex);
		notifyItemChanged(selectedIndex);
	}

	// 选择插件方法
	public final void selectPlugin(PluginData plugin) {
		// Selects the first item that matches by Objects.equals. If nothing matches, the selection
		// stays as it was.
		for (int i = 0; i < getItems().size(); i++) {
			if (Objects.equals(getItems().get(i), plugin)) {
				setSelectedIndex(i);
				break;
			}
		}
	}
}
