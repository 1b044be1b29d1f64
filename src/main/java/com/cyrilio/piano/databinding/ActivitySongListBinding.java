/*
 * Declares the song list screen binding. It holds eight @Bindable fields, each with an abstract
 * setter: a main and an aux set of adapter, layout manager and Presenter, plus one activity and
 * one item decoration. It also holds final references to six views, received once in the
 * constructor from a subclass and never reassigned.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.ui.songs.SongListActivity;
import com.cyrilio.piano.widget.SquareImageView;

import presenter.Presenter;

public abstract class ActivitySongListBinding extends ViewDataBinding {

    /**
     * The aux fields parallel mLayoutManager, mAdapter and mViewModel but hold separate values;
     * which views any of them drive is up to the implementing subclass.
     */
    @Bindable
    public RecyclerView.LayoutManager mAuxLayoutManager;
    @Bindable
    public SongListActivity mActivity;
    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    public Presenter mViewModel;
    @Bindable
    public RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    public RecyclerView.Adapter mAuxAdapter;
    @Bindable
    public RecyclerView.Adapter mAdapter;
    @Bindable
    public Presenter mAuxViewModel;

    @NonNull
    public final SquareImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final SquareImageView searchIcon;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final RecyclerView songRecyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * Argument order matches the field order: back button, divider, search icon, search field,
     * song list, title.
     */
    public ActivitySongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SquareImageView backButton, View divider, SquareImageView searchIcon
        , EditText searchEditText, RecyclerView songRecyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.searchIcon = searchIcon;
        this.searchEditText = searchEditText;
        this.songRecyclerView = songRecyclerView;
        this.titleText = titleText;
    }

    /**
     * Each setter stores one variable; implementations decide which views to update in response.
     */
    public abstract void setAuxLayoutManager(@Nullable RecyclerView.LayoutManager auxLayoutManager);

    public abstract void setActivity(@Nullable SongListActivity activity);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    public abstract void setViewModel(@Nullable Presenter viewModel);

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    public abstract void setAuxAdapter(@Nullable RecyclerView.Adapter auxAdapter);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setAuxViewModel(@Nullable Presenter auxViewModel);
}
