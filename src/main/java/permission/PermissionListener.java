/*
 * Callback contract for the permission dialog's grant and refusal outcomes.
 */
package permission;

import java.util.List;

public interface PermissionListener {
    void onGranted(List<String> list);

    void onRefuse();
}
