/*
 * Concrete binding for the song list screen, driving two RecyclerViews: songsList, built from
 * layoutManager, adapter, filter and decoration, and itemList, built from itemLayoutManager,
 * itemAdapter and itemFilter. Each of the eight variables has a setter that stores it, ORs its own
 * bit into mDirtyFlags and requests a rebind, and setVariable routes numeric variable ids to those
 * setters. executeBindings snapshots and clears the bits and reapplies only the groups whose bits
 * are present. Two indexed listeners send back and search clicks through onItemClick to the
 * current activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.cyrilio.piano.ui.songs.SongListActivity;
import com.cyrilio.piano.widget.SquareImageView;
import com.mera.piano.R;

import app.click.IndexedClickListener;
import app.listener.ItemClickListener;

import binding.RecyclerViewBindingAdapter;

public class SongsBinding extends SongListActivityBindingBase implements IndexedClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar, search field and message view have ids but no expressions and fill slots 5, 6
     * and 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.songs_toolbar, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.mess_view, 7);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll reduces this to the initial-bind
     * bit 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootView;
    public final RecyclerView songsList;
    // OnClickListener
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public SongsBinding(DataBindingComponent _all, View root) {
        // Eight slots: the root at 0, four tagged views at 1 to 4, and the three id-only views at
        // 5 to 7.
        this(_all, root, ViewDataBinding.mapBindings(_all, root, 8, sIncludes, sViewsWithIds));
    }

    public SongsBinding(DataBindingComponent _all, View root, Object[] bindingComponents) {
        super(_all, root, 0
            , (SquareImageView) bindingComponents[1]
            , (View) bindingComponents[7]
            , (SquareImageView) bindingComponents[2]
            , (EditText) bindingComponents[6]
            , (RecyclerView) bindingComponents[3]
            , (TextView) bindingComponents[5]
            );
        this.backButton.setTag(null);
        this.rootView = (ConstraintLayout) bindingComponents[0];
        this.rootView.setTag(null);
        this.songsList = (RecyclerView) bindingComponents[4];
        this.songsList.setTag(null);
        this.searchButton.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // Index 1 is the back button's listener and index 2 the search button's, matching the
        // cases in onItemClick.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x100 alone reruns every group, since each mask in executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids leave every field untouched and return false, so the caller learns the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // Each id dispatches to the setter that notifies the same id; a value of the wrong type
        // fails the cast with a ClassCastException.
        if (65 == variableId) {
            setItemFilter((ItemClickListener) variable);
        }
        else if (60 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (57 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (58 == variableId) {
            setDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (59 == variableId) {
            setFilter((ItemClickListener) variable);
        }
        else if (30 == variableId) {
            setItemLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (64 == variableId) {
            setItemAdapter((RecyclerView.Adapter) variable);
        }
        else if (66 == variableId) {
            setActivity((SongListActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * itemFilter uses bit 0x1, which only the itemList mask 0x141 tests.
     */
    @Override
    public void setItemFilter(ItemClickListener ItemFilter) {
        this.mItemFilter = ItemFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setDecoration(RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setFilter(ItemClickListener Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setItemLayoutManager(RecyclerView.LayoutManager ItemLayoutManager) {
        this.mItemLayoutManager = ItemLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItemAdapter(RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setActivity(SongListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x80 appears in no mask, so a new activity changes no view; onItemClick reads
            // mActivity when the click happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a setter that runs during the
            // pass from being lost: its bit is set after the clear and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickListener itemFilter = this.mItemFilter;
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        RecyclerView.ItemDecoration decoration = this.mDecoration;
        ItemClickListener filter = this.mFilter;
        RecyclerView.LayoutManager itemLayoutManager = this.mItemLayoutManager;
        RecyclerView.Adapter itemAdapter = this.mItemAdapter;
        if ((dirtyFlags & 0x100L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.searchButton.setOnClickListener(mCallback2);
        }
        // 0x102 means the first pass or a new layoutManager. This runs before the adapter binding
        // below, so on the first pass the list already has its layout manager when the adapter
        // arrives.
        if ((dirtyFlags & 0x102L) != 0) {
            this.songsList.setLayoutManager(layoutManager);
        }
        // 0x11c is 0x100 | 0x10 | 0x8 | 0x4 (first pass, filter, decoration, adapter); for
        // example, setFilter alone leaves 0x10, and 0x10 & 0x11c is nonzero, so songsList is
        // rebound, while 0x10 & 0x141 is zero, so itemList is skipped.
        if ((dirtyFlags & 0x11cL) != 0) {
            RecyclerViewBindingAdapter.bindRecyclerView(this.songsList, adapter, filter, null, decoration);
        }
        // 0x120 means the first pass or a new itemLayoutManager.
        if ((dirtyFlags & 0x120L) != 0) {
            this.itemList.setLayoutManager(itemLayoutManager);
        }
        // 0x141 is 0x100 | 0x40 | 0x1, meaning the first pass, itemAdapter or itemFilter; itemList
        // gets no decoration.
        if ((dirtyFlags & 0x141L) != 0) {
            RecyclerViewBindingAdapter.bindRecyclerView(this.itemList, itemAdapter, itemFilter, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                BaseNetworkCheckingActivity activity = this.mActivity;
                // A null activity turns either click into a no-op.
                boolean ActivityJavaLangObjectNull = (activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    activity.handleBackClick();
                }
                break;
            }
            case 2: {
                SongListActivity activity = this.mActivity;
                boolean ActivityJavaLangObjectNull = (activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    activity.showSearchView();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemFilter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): decoration
        flag 4 (0x10L): filter
        flag 5 (0x20L): itemLayoutManager
        flag 6 (0x40L): itemAdapter
        flag 7 (0x80L): activity
        flag 8 (0x100L): null
    flag mapping end*/
}
