package com.cyrilio.piano.ui.plugins

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PluginsBinding
import app.listener.ItemClickListener

// The store screen's names for its binding (activity_instrument_plugins). The layout binds the list's
// item decoration, layout manager and click listener (its variable "pluginAdapter" holds the
// listener); the adapter itself is put on the list.

internal var PluginsBinding.activity: InstrumentPluginsActivity?
    get() = mActivity
    set(value) = setActivity(value)

internal var PluginsBinding.pluginAdapter: RecyclerView.Adapter<*>?
    get() = pluginList.adapter
    set(value) {
        pluginList.adapter = value
    }

internal var PluginsBinding.onItemClickListener: ((Int, View) -> Unit)?
    get() = mPluginAdapter?.let { listener -> { position, view -> listener.onItemClick(position, view) } }
    set(value) = setPluginAdapter(value?.let { click -> ItemClickListener { position, view -> click(position, view) } })

internal var PluginsBinding.itemDecoration: RecyclerView.ItemDecoration?
    get() = mItemDecoration
    set(value) = setItemDecoration(value)

internal var PluginsBinding.layoutManager: RecyclerView.LayoutManager?
    get() = mLayoutManager
    set(value) = setLayoutManager(value)
