/*
 * Process-wide id allocation and lookup for pending permission requests and settings callbacks,
 * all held in static maps behind the shared instance.
 */
package app.logging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class RequestRegistry {
    public static final RequestRegistry shared = new RequestRegistry();
    /**
     * Ids start at 0 and rise by one per register call: 0, 1, 2, and so on.
     */
    public static final AtomicInteger nextId = new AtomicInteger(0);

    public static Map<Integer, BoolCallback> results = new LinkedHashMap();

    public static final Map<Integer, PermissionRequest> requests = new LinkedHashMap();

    public final BoolCallback findResult(int cbId) {
        return results.get(Integer.valueOf(cbId));
    }

    public final PermissionRequest takeRequest(int cbId) {
        Map<Integer, PermissionRequest> map = requests;
        // Returns null for an unknown id or one already taken, since the entry is removed here.
        PermissionRequest callback = map.get(Integer.valueOf(cbId));
        map.remove(Integer.valueOf(cbId));
        return callback;
    }

    public final int register(PermissionRequest callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        int id = nextId.getAndIncrement();
        Map<Integer, PermissionRequest> map = requests;
        map.put(Integer.valueOf(id), callback);
        return id;
    }
}
