/*
 * Converts a string list to JSON text and back through the shared GsonHelper instance. Tags are
 * stored in a single column this way.
 */
package app.db.midi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.GsonHelper;

public final class StringListConverter {
    public final String toJson(List<String> list) {
        return GsonHelper.DEFAULT.getInstance().toJson(list);
    }

    public final List<String> fromJson(String str) {
        GsonHelper gsonHelper = GsonHelper.DEFAULT.getInstance();
        // A TypeToken subclass keeps the List<String> element type, which generic erasure would
        // otherwise lose.
        Type type = new StringListTypeToken().getType();
        List<String> list = (List) gsonHelper.fromJson(str, type);
        // Falls back to an empty list when nothing was parsed
        return list == null ? new ArrayList<>() : list;
    }
}
