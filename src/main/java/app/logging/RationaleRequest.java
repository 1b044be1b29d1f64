package app.logging;

import java.util.List;

/**
 * Handed to a request's onShowRationale callback with the permissions that need an explanation.
 * Once the app has explained them, requestPermissions() asks for them under the same request id, so
 * the result reaches the same callbacks.
 */
public final class RationaleRequest {
    private final PermissionFragment fragment;
    private final List<String> permissions;
    private final int requestId;

    public RationaleRequest(PermissionFragment fragment, List<String> permissions, int requestId) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestId = requestId;
    }

    public final List<String> getPermissions() {
        return this.permissions;
    }

    public final void requestPermissions() {
        this.fragment.launchPermissions(this.permissions.toArray(new String[0]), this.requestId);
    }
}
