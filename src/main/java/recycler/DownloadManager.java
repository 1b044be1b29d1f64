package recycler;

import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBindingAdapter;

/**
 * RecyclerView binding adapter under the name the permission dialog layout uses; the work is done
 * by binding.RecyclerViewBindingAdapter.
 */
public final class DownloadManager {

    private DownloadManager() {
    }

    public static void bindRecyclerView(RecyclerView view, Object first, Object second, Object third, Object fourth) {
        RecyclerViewBindingAdapter.bindRecyclerView(view, first, second, third, fourth);
    }
}
