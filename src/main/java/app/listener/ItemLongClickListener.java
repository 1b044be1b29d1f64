/*
 * Long-click callback for an item, returning a boolean result.
 */
package app.listener;

import android.view.View;

public interface ItemLongClickListener {
    boolean onItemLongClick(int position, View view);
}
