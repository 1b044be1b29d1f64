/*
 * Abstract binding that carries a RecyclerView's layout manager, its adapter and three more
 * variables. It declares abstract setters plus two forwarding setters that let callers use other
 * property names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.state.LoadState;

public abstract class RecyclerBinding extends ViewDataBinding {

    public LoadState itemAnimator;

    public ItemClickListener itemDecoration;

    public RecyclerView.LayoutManager layoutManager;

    public RecyclerView.Adapter adapter;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setItemDecoration(@Nullable ItemClickListener itemDecoration);

    public abstract void setItemAnimator(@Nullable LoadState itemAnimator);

    /**
     * A divider for the list; the recordings page sets it beside the click listener.
     */
    public RecyclerView.ItemDecoration divider;

    /**
     * This overload and setItemDecoration(ItemClickListener) differ only by parameter type, so a
     * bare null argument does not compile without a cast.
     */
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration divider);

    /**
     * The recordings page's names for the load state and the item click listener.
     */
    public void setRequestStatus(@Nullable LoadState requestStatus) {
        setItemAnimator(requestStatus);
    }

    /**
     * The ItemClickListener parameter type selects the setItemDecoration overload above, not the
     * RecyclerView.ItemDecoration one.
     */
    public void setFileList(@Nullable ItemClickListener fileList) {
        setItemDecoration(fileList);
    }
}
