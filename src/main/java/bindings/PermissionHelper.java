package bindings;

import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBindingAdapter;

/**
 * RecyclerView binding adapter under the name some layouts use; the work is done by
 * binding.RecyclerViewBindingAdapter.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void bindRecyclerView(RecyclerView view, Object first, Object second, Object third, Object fourth) {
        RecyclerViewBindingAdapter.bindRecyclerView(view, first, second, third, fourth);
    }

    public static void setupRecyclerView(RecyclerView view, Object first, Object second, Object third, Object fourth) {
        RecyclerViewBindingAdapter.bindRecyclerView(view, first, second, third, fourth);
    }
}
