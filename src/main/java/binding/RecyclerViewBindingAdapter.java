package binding;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;

/**
 * RecyclerView binding adapter: the layouts hand it an adapter, a layout manager, an item animator,
 * an item decoration and item click / long-click listeners, in the order of their attributes; each
 * non-null part is put on the list by its kind, so the order they come in does not matter. The
 * listeners go to the list's adapter (its setItemClickListener / setItemLongClickListener). A part
 * of another kind is ignored.
 */
public final class RecyclerViewBindingAdapter {

    private RecyclerViewBindingAdapter() {
    }

    public static void bindRecyclerView(RecyclerView view, Object first, Object second, Object third, Object fourth) {
        apply(view, first);
        apply(view, second);
        apply(view, third);
        apply(view, fourth);
        listen(view, first);
        listen(view, second);
        listen(view, third);
        listen(view, fourth);
    }

    private static void listen(RecyclerView view, Object part) {
        String setter;
        Class<?> type;
        if (part instanceof ItemClickListener) {
            setter = "setItemClickListener";
            type = ItemClickListener.class;
        } else if (part instanceof ItemLongClickListener) {
            setter = "setItemLongClickListener";
            type = ItemLongClickListener.class;
        } else {
            return;
        }
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter == null) {
            return;
        }
        try {
            Method method = adapter.getClass().getMethod(setter, type);
            method.invoke(adapter, part);
        } catch (NoSuchMethodException e) {
            // this adapter takes no such listener
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set " + setter + " on " + adapter.getClass().getName(), e);
        }
    }

    private static void apply(RecyclerView view, Object part) {
        if (part instanceof RecyclerView.LayoutManager) {
            if (view.getLayoutManager() != part) {
                view.setLayoutManager((RecyclerView.LayoutManager) part);
            }
        } else if (part instanceof RecyclerView.Adapter) {
            if (view.getAdapter() != part) {
                view.setAdapter((RecyclerView.Adapter<?>) part);
            }
        } else if (part instanceof RecyclerView.ItemDecoration) {
            RecyclerView.ItemDecoration decoration = (RecyclerView.ItemDecoration) part;
            for (int i = 0; i < view.getItemDecorationCount(); i++) {
                if (view.getItemDecorationAt(i) == decoration) {
                    return;
                }
            }
            view.addItemDecoration(decoration);
        } else if (part instanceof RecyclerView.ItemAnimator) {
            view.setItemAnimator((RecyclerView.ItemAnimator) part);
        }
    }
}
