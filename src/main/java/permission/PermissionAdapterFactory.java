/*
 * Creates a fresh PermissionAdapter on each invoke; PermissionDialog hands it to a lazy, so each
 * dialog builds its own adapter once.
 */
package permission;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PermissionAdapterFactory extends Lambda<PermissionAdapter> implements Function0<PermissionAdapter> {
    public static final PermissionAdapterFactory INSTANCE = new PermissionAdapterFactory();

    public PermissionAdapterFactory() {
        super(0);
    }

    @Override // functions.Function0
    public final PermissionAdapter invoke() {
        return new PermissionAdapter();
    }
}
