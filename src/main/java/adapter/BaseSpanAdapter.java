/*
 * A RecyclerView adapter that maps each item's exact runtime class to a MultiLayoutDisplayConfig,
 * which gives its view type, its layout id and how many items share a row. registerEntities must
 * run before span sizes or getSpanCount are used. It fills both lookup maps and sets spanCount to
 * the product of all display counts. When the adapter is attached to a GridLayoutManager, a span
 * lookup gives each item spanCount divided by its display count.
 */
package adapter;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import ui.config.MultiLayoutDisplayConfig;

public abstract class BaseSpanAdapter<T> extends BaseBindingAdapter<T> {

    /**
     * Stays -1 until registerEntities runs; getSpanCount throws while it is not positive.
     */
    public int spanCount;
    /**
     * Keyed by exact class, so a subclass of a registered type does not match.
     */
    public final HashMap<Class<?>, MultiLayoutDisplayConfig> entities;
    /**
     * Maps each view type to the layout id registered with it.
     */
    public final SparseIntArray viewTypeSpanSizes;

    public BaseSpanAdapter(List<T> data) {
        super(data);
        this.spanCount = -1;
        this.entities = new HashMap<>();
        this.viewTypeSpanSizes = new SparseIntArray();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager)layoutManager : null;
        if (gridLayoutManager != null) {
            // Only grid managers get the lookup. It reads entities on every call, so registrations
            // made after attaching still apply.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getSpanSizeForPosition(position);
                }
            });
        }
    }

    public int getBaseViewType(int position) {
        MultiLayoutDisplayConfig config = this.entities.get(getData().get(position).getClass());
        // Unregistered item classes get view type -1.
        return config == null ? -1 : config.getViewType();
    }

    public int getLayoutId(int viewType) {
        // SparseIntArray returns 0 for an unregistered view type.
        return this.viewTypeSpanSizes.get(viewType);
    }

    public final int getSpanSizeForPosition(int position) {
        Iterator<Map.Entry<Class<?>, MultiLayoutDisplayConfig>> it = this.entities.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Class<?>, MultiLayoutDisplayConfig> entry = (Map.Entry<Class<?>, MultiLayoutDisplayConfig>) it.next();
            if (Intrinsics.areEqual(getData().get(position).getClass(), entry.getKey())) {
                // Example: display counts 2 and 3 give span count 6, so a two-per-row item spans 3
                // and a three-per-row item spans 2; an unregistered class takes the full row.
                return getSpanCount() / entry.getValue().getDisplayCount();
            }
        }
        return getSpanCount();
    }

    public final int getSpanCount() {
        boolean registered;
        // A zero display count, or a product that overflows to zero or below, leaves the count
        // non-positive and makes this throw.
        if (this.spanCount > 0) {
            registered = true;
        }
        else {
            registered = false;
        }
        if (registered) {
            return this.spanCount;
        }
        throw new IllegalStateException("Do you have registered your display entities?".toString());
    }

    // The span count is the product of all display counts, so each entity's count divides it
    public final void registerEntities(MultiLayoutDisplayConfig... entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        int length = entity.length;
        int i = 1;
        for (int i2 = 0; i2 < length; i2++) {
            MultiLayoutDisplayConfig multiLayoutDisplayConfig = entity[i2];
            // A duplicate class replaces the earlier entry, but its display count still multiplies
            // into the product; a new call keeps old entries while spanCount counts only the new
            // batch.
            this.entities.put(multiLayoutDisplayConfig.getTypeOf(), multiLayoutDisplayConfig);
            this.viewTypeSpanSizes.put(multiLayoutDisplayConfig.getViewType(), multiLayoutDisplayConfig.getLayoutId());
            i *= multiLayoutDisplayConfig.getDisplayCount();
        }
        this.spanCount = i;
    }
}
