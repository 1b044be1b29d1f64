/*
 * Turns a view click into a callback that also reports an index fixed when the listener is made,
 * so one callback can serve many views and tell them apart.
 */
package app.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final IndexClickCallback listener;
    public final int index;

    public IndexedClickListener(IndexClickCallback listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(index, view);
    }

    public interface IndexClickCallback {
        void onItemClick(int index, View view);
    }
}
