/*
 * Declares the song list binding's six views and eight public properties, with one abstract setter
 * per property for a subclass to implement. Views arrive once through the constructor; the
 * properties are plain public fields that any code can read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import com.cyrilio.piano.ui.songs.SongListActivity;
import com.cyrilio.piano.widget.SquareImageView;

/**
 * Extends ViewDataBinding directly; every view field is final and assigned only in the
 * constructor.
 */
public abstract class SongListActivityBindingBase extends ViewDataBinding {

    // fields
    public final SquareImageView backButton;
    public final View messView;
    public final SquareImageView searchButton;
    public final EditText searchView;
    public final RecyclerView itemList;
    public final TextView emptyText;
    // property
    public RecyclerView.ItemDecoration mDecoration;
    public RecyclerView.Adapter mAdapter;
    public ItemClickListener mFilter;
    public RecyclerView.Adapter mItemAdapter;
    public ItemClickListener mItemFilter;
    public RecyclerView.LayoutManager mLayoutManager;
    public RecyclerView.LayoutManager mItemLayoutManager;
    public SongListActivity mActivity;

    /**
     * Parameter names differ from the fields they fill: searchClear goes to backButton,
     * searchDivider to messView, searchIcon to searchButton, searchInput to searchView and
     * songList to itemList; only emptyText keeps its name.
     */
    public SongListActivityBindingBase(Object bindingComponent, View root, int localFieldCount, SquareImageView searchClear, View searchDivider, SquareImageView searchIcon, EditText searchInput, RecyclerView songList, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = searchClear;
        this.messView = searchDivider;
        this.searchButton = searchIcon;
        this.searchView = searchInput;
        this.itemList = songList;
        this.emptyText = emptyText;
    }

    /**
     * Several fields share a type, so the parameter type alone does not show which field a setter
     * fills. There are two RecyclerView.LayoutManager fields, two ItemClickListener fields and two
     * RecyclerView.Adapter fields.
     */
    public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    public abstract void setItemAdapter(RecyclerView.Adapter itemAdapter);

    public abstract void setItemFilter(ItemClickListener itemFilter);

    public abstract void setItemLayoutManager(RecyclerView.LayoutManager itemLayoutManager);

    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public abstract void setFilter(ItemClickListener filter);

    /**
     * mActivity is the one field of type SongListActivity, so this setter has no same-typed twin.
     */
    public abstract void setActivity(SongListActivity activity);

    /**
     * setDecoration takes a RecyclerView.ItemDecoration. The only field of that type is songLayoutHelper.
     */
    public abstract void setDecoration(RecyclerView.ItemDecoration decoration);

}
