package com.cyrilio.piano.ui.songs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SongListActivityBindingBase
import app.listener.ItemClickListener
import com.cyrilio.piano.widget.SquareImageView

// The song list screen's names for its binding (activity_song_list): the variables are kept in the
// binding's m-fields and set through its setters; the click listeners are Kotlin functions of
// (position, view).

internal val SongListActivityBindingBase.search: SquareImageView
    get() = searchButton

internal var SongListActivityBindingBase.activity: SongListActivity?
    get() = mActivity
    set(value) = setActivity(value)

// The screen pairs layoutManager (its tag and song grid) with itemAdapter and itemFilter, and
// itemLayoutManager (the search results, at most 3/4 of the screen high) with adapter, filter and
// decoration; the binding lays out itemList with itemLayoutManager and songsList with layoutManager,
// so each manager goes to the list of its adapter.
internal var SongListActivityBindingBase.layoutManager: RecyclerView.LayoutManager?
    get() = mItemLayoutManager
    set(value) = setItemLayoutManager(value)

internal var SongListActivityBindingBase.itemLayoutManager: RecyclerView.LayoutManager?
    get() = mLayoutManager
    set(value) = setLayoutManager(value)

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
