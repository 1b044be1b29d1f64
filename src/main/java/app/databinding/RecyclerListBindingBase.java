/*
 * Declares the abstract binding for a layout whose root is a RecyclerView. The view is fixed at
 * construction, and its two variables, an item listener and a layout manager, change through
 * abstract setters that RecyclerListBinding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

public abstract class RecyclerListBindingBase extends ViewDataBinding {
    // views
    public final RecyclerView listView;
    // variables
    public ItemClickListener listItems;
    public RecyclerView.LayoutManager listLayoutManager;


    public RecyclerListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }
    public abstract void setListItems(ItemClickListener ListItems);
    public abstract void setLayoutManager(RecyclerView.LayoutManager LayoutManager);
}
