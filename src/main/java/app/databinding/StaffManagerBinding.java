/*
 * Abstract binding for the staff manager screen: it keeps final references to two image buttons,
 * an empty-state text and a container frame. It also holds mutable fields for an adapter,
 * activity, click and long-click listeners, an item decoration and a LoadState, which subclasses
 * fill through the six abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.ui.staffmanager.StaffManagerActivity;
import com.cyrilio.piano.widget.SquareImageView;

import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;

import app.state.LoadState;

public abstract class StaffManagerBinding extends ViewDataBinding {
    public RecyclerView.Adapter mAdapter;
    public StaffManagerActivity mActivity;
    public ItemClickListener mHelper;
    public ItemLongClickListener mPresenter;
    public RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Typed LoadState; item decorations go in mItemDecoration.
     */
    public LoadState mDecoration;
    public final SquareImageView printStaff;
    public final SquareImageView shareStaff;
    public final TextView emptyText;
    public final FrameLayout container;

    public StaffManagerBinding(Object bindingComponent, View root, int localFieldCount, SquareImageView backButton, SquareImageView addButton, TextView emptyText, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        // The backButton argument is stored in printStaff and addButton in shareStaff.
        this.printStaff = backButton;
        this.shareStaff = addButton;
        this.emptyText = emptyText;
        this.container = container;
    }

    public abstract void setAdapter(RecyclerView.Adapter Adapter);
    public abstract void setLoadState(LoadState LoadState);
    public abstract void setOnItemClick(ItemClickListener ItemClickListener);
    public abstract void setItemDecoration(RecyclerView.ItemDecoration Decoration);
    public abstract void setOnItemLongClick(ItemLongClickListener Editor);
    public abstract void setActivity(StaffManagerActivity Activity);
}
