package binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView binding adapter: the layouts hand it an adapter, a layout manager, an item animator
 * and an item decoration, in the order of their attributes; each non-null part is put on the list
 * by its kind, so the order they come in does not matter. A part of another kind is ignored.
 */
public final class RecyclerViewBindingAdapter {

    private RecyclerViewBindingAdapter() {
    }

    public static void bindRecyclerView(RecyclerView view, Object first, Object second, Object third, Object fourth) {
        apply(view, first);
        apply(view, second);
        apply(view, third);
        apply(view, fourth);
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
