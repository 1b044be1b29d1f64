/*
 * Recycler view holder that wraps a data-binding object and uses its root view as the item view,
 * so adapters reach row widgets through the binding.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DataBindingKt;

/**
 * 封装了databinding的viewHolder。
 *
 * @see BindingViewHolder.create 创建实例的静态方法
 * @see BindingViewHolder.binding 用于访问具体的binding对象
 **/
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ViewDataBinding binding;

    public static final class Companion {

        public Companion() {
        }

        public final BindingViewHolder create(ViewGroup parent, int layoutId) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            // Inflates without attaching to the parent, as RecyclerView adds the item view itself.
            return new BindingViewHolder(DataBindingKt.inflateBinding(layoutId, from, parent, false));
        }
    }

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The cast is unchecked, so asking for the wrong binding type fails where the caller uses the
     * result; a null binding returns null.
     */
    public final <T extends ViewDataBinding> T getTypedBinding() {
        if (!(this.binding instanceof ViewDataBinding)) {
            return null;
        }
        return (T) this.binding;
    }

    public final ViewDataBinding getBinding() {
        return this.binding;
    }
}
