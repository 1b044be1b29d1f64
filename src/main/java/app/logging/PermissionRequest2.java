/*
 * Holds one permission request as an immutable value made of a fragment, a list of permission
 * names and a request code. requestPermissions copies the list into an array and hands it, with
 * the code, to the fragment's launchPermissions. equals and hashCode compare all three fields, so
 * two requests built from equal parts count as the same request.
 */
package app.logging;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 权限请求封装
 *
 * @param [kPermissionFragment] [PermissionFragment] 对象
 * @param [permissions] 权限列表
 * @param [requestCode] 权限请求码
 */
public final class PermissionRequest2 {
    public final PermissionFragment permissionFragment;
    public final List<String> permissions;
    public final int requestCode;

    /**
     * A null fragment or list throws before any field is set. The list is stored as given, so
     * later changes to it show up in requestPermissions.
     */
    public PermissionRequest2(PermissionFragment kPermissionFragment, List<String> permissions, int i) {
        Intrinsics.checkNotNullParameter(kPermissionFragment, "kPermissionFragment");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.permissionFragment = kPermissionFragment;
        this.permissions = permissions;
        this.requestCode = i;
    }

    public final void requestPermissions() {
        this.permissionFragment.launchPermissions(
            (String[]) this.permissions.toArray(new String[0]), this.requestCode
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionRequest2)) {
            return false;
        }
        PermissionRequest2 kPermissionRequest = (PermissionRequest2) obj;
        return Intrinsics.areEqual(this.permissionFragment, kPermissionRequest.permissionFragment) &&
            Intrinsics.areEqual(this.permissions, kPermissionRequest.permissions) &&
            this.requestCode == kPermissionRequest.requestCode;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31: a fragment hash h, a list hash p and code 3 give
        // (h*31 + p)*31 + 3.
        return (((this.permissionFragment.hashCode() * 31) + this.permissions.hashCode()) * 31) + this.requestCode;
    }

    @Override
    public String toString() {
        return "PermissionRequestAgain(kPermissionFragment=" + this.permissionFragment + ", permissions=" + this.permissions + ", requestCode=" + this.requestCode + ")";
    }
}
