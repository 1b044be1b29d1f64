/*
 * Declares the abstract binding for a single-list layout: three public variables, namely a layout
 * manager typed as Object, an item listener and an item decoration, each with an abstract setter.
 * RecyclerPanelBinding implements these setters and feeds all three values to one setup call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    // variables
    public Object layoutManager;
    public ItemClickListener adapterItems;
    public RecyclerView.ItemDecoration itemDecoration;


    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setLayoutManager(Object LayoutManager);
    public abstract void setAdapterItems(ItemClickListener AdapterItems);
    public abstract void setItemDecoration(RecyclerView.ItemDecoration ItemDecoration);
}
