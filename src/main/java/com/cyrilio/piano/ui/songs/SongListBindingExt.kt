package com.cyrilio.piano.ui.songs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SongListActivityBindingBase
import app.listener.ItemClickListener
import com.cyrilio.piano.widget.SquareImageView

// The song list screen's names for its binding (activity_song_list) and for the binding its base
// activity holds: the variables are kept in the binding's m-fields and set through its setters; the
// click listeners are Kotlin functions of (position, view).

internal val SongListActivity.mBinding: SongListActivityBindingBase
    get() = getBinding()

internal val SongListActivityBindingBase.search: SquareImageView
    get() = searchButton

internal var SongListActivityBindingBase.activity: SongListActivity?
    get() = mActivity
    set(value) = setActivity(value)

internal var SongListActivityBindingBase.layoutManager: RecyclerView.LayoutManager?
    get() = mLayoutManager
    set(value) = setLayoutManager(value)

internal var SongListActivityBindingBase.itemLayoutManager: RecyclerView.LayoutManager?
    get() = mItemLayoutManager
    set(value) = setItemLayoutManager(value)

internal var SongListActivityBindingBase.itemAdapter: RecyclerView.Adapter<*>?
    get() = mItemAdapter
    set(value) = setItemAdapter(value)

internal var SongListActivityBindingBase.adapter: RecyclerView.Adapter<*>?
    get() = mAdapter
    set(value) = setAdapter(value)

internal var SongListActivityBindingBase.decoration: RecyclerView.ItemDecoration?
    get() = mDecoration
    set(value) = setDecoration(value)

internal var SongListActivityBindingBase.itemFilter: ((Int, View) -> Unit)?
    get() = mItemFilter?.let { listener -> { position, view -> listener.onItemClick(position, view) } }
    set(value) = setItemFilter(value?.let { click -> ItemClickListener { position, view -> click(position, view) } })

internal var SongListActivityBindingBase.filter: ((Int, View) -> Unit)?
    get() = mFilter?.let { listener -> { position, view -> listener.onItemClick(position, view) } }
    set(value) = setFilter(value?.let { click -> ItemClickListener { position, view -> click(position, view) } })
