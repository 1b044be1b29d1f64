// Stands in for androidx.databinding.DataBinderMapper (databinding-runtime, not served here): maps a
// layout id and its inflated root to the generated binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** Layout id for a "layout/<name>_0" tag; 0 when this mapper does not know it. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** Name of a BR id; null when this mapper does not know it. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
