/*
 * Base RecyclerView adapter that lays out each list as header rows, then data rows, then footer
 * rows, and fills rows through data binding. Headers and footers are prebuilt bindings kept in two
 * SparseArrays whose keys double as their view types, while data rows are inflated from
 * getLayoutId and filled by the subclass's onBindItem. Binding turns an adapter position into a
 * data index by subtracting the header count, and click and long-click callbacks receive that data
 * index. Grid and staggered-grid layouts are adjusted so header and footer rows span the whole
 * width.
 */
package adapter;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.logging.Loggable;

import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;

/**
 * 封装的基础 adapter。对应RecyclerView用法
 *
 * @param <T> 列表数据项对应的数据Bean类型
 **/
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> implements Loggable {
    public static final Companion Companion = new Companion();
    /**
     * Header bindings keyed by view type; SparseArray keeps keys in ascending order, so the header
     * with the smallest key is shown first.
     */
    public final SparseArray<ViewDataBinding> mHeaderViews;
    /**
     * Footer bindings keyed by view type, ordered by ascending key just like the headers.
     */
    public final SparseArray<ViewDataBinding> mFooterViews;
    public ItemLongClickListener longClickListener;
    public ItemClickListener clickListener;
    /**
     * Non-null after construction or replaceData, but setData stores whatever list it is given.
     */
    public List<T> data;

    public static final class Companion {
        public Companion() {
        }
    }

    public BaseBindingAdapter() {
        this(null);
    }

    public BaseBindingAdapter(List<? extends T> list) {
        // Both arrays start empty, so until entries are added every position equals its data
        // index.
        this.data = nonNullList(list);
        this.mHeaderViews = new SparseArray<>();
        this.mFooterViews = new SparseArray<>();
    }

    /**
     * The default-argument form the subclasses call: bit 1 of the mask leaves the list empty.
     */
    public BaseBindingAdapter(List<? extends T> list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already set when the adapter attaches gets this lookup, and it
        // replaces any lookup set before.
        if (layoutManager instanceof GridLayoutManager) {
            // headers and footers span the whole row
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
                public final int getSpanSize(int position) {
                    // With a span count of 3, a header or footer returns 3 and fills its row,
                    // while each data row takes one of the three cells.
                    return (BaseBindingAdapter.isHeaderAt(BaseBindingAdapter.this, position) || BaseBindingAdapter.isFooterAt(BaseBindingAdapter.this, position)) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(BindingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // A staggered grid has no span lookup, so full span is set on each view as it attaches,
        // using the same header and footer test.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(isHeaderPosition(holder.getLayoutPosition()) || isFooterPosition(holder.getLayoutPosition()));
        }
    }

    public final boolean hasFooter() {
        return this.mFooterViews.size() > 0;
    }

    public final boolean hasHeader() {
        return this.mHeaderViews.size() > 0;
    }

    public final boolean isFooterPosition(int position) {
        // With 2 headers, 5 items and 1 footer, positions 7 and above count as footers.
        return hasFooter() && position >= getHeaderCount() + getDataCount();
    }

    public final boolean isHeaderPosition(int position) {
        return hasHeader() && position < getHeaderCount();
    }

    public static final boolean isFooterAt(BaseBindingAdapter baseBindingAdapter, int i) {
        return baseBindingAdapter.isFooterPosition(i);
    }

    public static final boolean isHeaderAt(BaseBindingAdapter baseBindingAdapter, int i) {
        return baseBindingAdapter.isHeaderPosition(i);
    }

    public abstract int getLayoutId(int viewType);

    /**
     * Receives the adapter position, not the data index; returned types must differ from header
     * and footer keys, or onCreateViewHolder hands back a header or footer holder instead.
     */
    public int getBaseViewType(int position) {
        return 0;
    }

    public final List<T> getData() {
        return this.data;
    }

    public final int getDataCount() {
        return this.data.size();
    }

    public final int getFooterCount() {
        return this.mFooterViews.size();
    }

    public final int getHeaderCount() {
        return this.mHeaderViews.size();
    }

    public final void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setItemLongClickListener(ItemLongClickListener clickListener) {
        this.longClickListener = clickListener;
    }

    /**
     * Takes a data index; a value past the end returns null instead of throwing.
     */
    public final T getItem(int position) {
        if (position >= this.data.size()) {
            return null;
        }
        return this.data.get(position);
    }

    public final void setData(List<T> list) {
        // Stores the list without copying it and without notifying the RecyclerView.
        this.data = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // With 2 headers, 5 items and 1 footer this gives 8.
        return getHeaderCount() + getDataCount() + getFooterCount();
    }

    public abstract void onBindItem(T item, BindingViewHolder holder, int dataPos, int pos);

    /**
     * The default ignores the payloads and does a full bind.
     */
    public void onBindItemWithPayloads(T item, BindingViewHolder holder, int dataPos, int pos, List<Object> payloads) {
        onBindItem(item, holder, dataPos, pos);
    }

    /**
     * Null and empty input both yield an empty mutable list, so data can always be read and sized.
     */
    public final List<T> nonNullList(List<? extends T> list) {
        if (list == null || list.isEmpty()) {
            list = (List<? extends T>) CollectionsKt.emptyList();
        }
        return CollectionsKt.toMutableList(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        SparseArray<ViewDataBinding> sparseArray;
        int i = position;
        if (isHeaderPosition(position)) {
            sparseArray = this.mHeaderViews;
        } else {
            if (!isFooterPosition(position)) {
                return getBaseViewType(position);
            }
            sparseArray = this.mFooterViews;
            // index inside the footer list
            i = position - getDataCount() - getHeaderCount();
        }
        // For a header the position itself is the index into the header array.
        return sparseArray.keyAt(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Header and footer rows are not bound here; their content lives in the stored binding.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }
        // Despite its name this is the data index: with 2 headers, position 3 maps to item 1.
        int headerCount = position - getHeaderCount();
        onBindItem(this.data.get(headerCount), holder, headerCount, position);
        // Applies the new values now so the row is measured and drawn with its current data.
        holder.getBinding().executePendingBindings();
        // Listeners are set again on every bind because holders are recycled, and each captures
        // the data index of this bind.
        holder.getBinding().getRoot().setOnClickListener(view1 -> dispatchItemClick(headerCount, view1));
        holder.getBinding().getRoot().setOnLongClickListener(view1 -> dispatchItemLongClick(headerCount, view1));
    }

    public final void dispatchItemClick(int i, View view) {
        ItemClickListener itemClickListener = this.clickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(i, view);
        }
    }

    public final boolean dispatchItemLongClick(int i, View view) {
        ItemLongClickListener itemLongClickListener = this.longClickListener;
        if (itemLongClickListener != null) {
            return itemLongClickListener.onItemLongClick(i, view);
        }
        // Returning false leaves the long press unconsumed when no listener is set.
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BindingViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // RecyclerView's default routes this to the two-argument overload, so a payload-free
            // update does a full bind.
            super.onBindViewHolder(holder, position, payloads);
        } else if (!isHeaderPosition(position) && !isFooterPosition(position)) {
            int headerCount = position - getHeaderCount();
            onBindItemWithPayloads(this.data.get(headerCount), holder, headerCount, position, payloads);
            holder.getBinding().executePendingBindings();
            holder.getBinding().getRoot().setOnClickListener(view1 -> dispatchItemClick(headerCount, view1));
            holder.getBinding().getRoot().setOnLongClickListener(view1 -> dispatchItemLongClick(headerCount, view1));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header or footer key returns a holder around its stored binding instead of inflating a
        // new view.
        if (hasHeader() && this.mHeaderViews.get(viewType) != null) {
            ViewDataBinding viewDataBinding = this.mHeaderViews.get(viewType);
            return new BindingViewHolder(viewDataBinding);
        } else if (hasFooter() && this.mFooterViews.get(viewType) != null) {
            ViewDataBinding viewDataBinding2 = this.mFooterViews.get(viewType);
            return new BindingViewHolder(viewDataBinding2);
        } else {
            // Any other view type is inflated from the layout the subclass maps to it.
            return BindingViewHolder.Companion.create(parent, getLayoutId(viewType));
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void replaceData(List<? extends T> list) {
        this.data = nonNullList(list);
        // Every row is redrawn, since the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }

    @Override // app.logging.Loggable
    public String getClassName() {
        // Both Loggable members delegate to the interface's default implementations.
        return Loggable.DefaultImpls.getClassName(this);
    }

    @Override // app.logging.Loggable
    public String getLoggerTag() {
        return Loggable.DefaultImpls.getLoggerTag(this);
    }
}
