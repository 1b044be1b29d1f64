/*
 * Mutable description of one permission request: the permission names, four outcome callbacks, and
 * the host activity with an optional fragment. withActivity and withFragment fill it through the
 * masked constructor, which substitutes defaults, then let caller code replace fields.
 * PermissionsKt and PermissionFragment later read the callbacks back through the getters. equals,
 * hashCode and toString cover all seven fields.
 */
package app.logging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequest {
    /**
     * Required; used for the grant and rationale checks and, when fragment is null, to find the
     * FragmentManager.
     */
    public FragmentActivity activity;

    /**
     * Optional; when set, its child FragmentManager hosts PermissionFragment instead of the
     * activity's.
     */
    public Fragment fragment;

    /**
     * Runs when nothing is left to ask for, including an empty permission list.
     */
    public Function0<Unit> onAllPermissionsGranted;

    /**
     * Receives permissions refused while a rationale can still be shown.
     */
    public Function1<? super List<String>, Unit> onPermissionsDenied;

    /**
     * Receives permissions refused with no rationale available.
     */
    public Function1<? super List<String>, Unit> onPermissionsNeverAsked;

    /**
     * Called with permissions that need an explanation first; the handler continues the flow
     * through the RationaleRequest it receives.
     */
    public Function1<? super app.logging.RationaleRequest, Unit> onShowRationale;

    public List<String> permissions;

    /**
     * Every argument except fragment is null-checked and throws if missing.
     */
    public PermissionRequest(List<String> permissions, Function0<Unit> onAllPermissionsGranted, Function1<? super List<String>, Unit> onPermissionsDenied, Function1<? super List<String>, Unit> onPermissionsNeverAsked, Function1<? super app.logging.RationaleRequest, Unit> onShowRationale, FragmentActivity activity, Fragment fragment) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(onAllPermissionsGranted, "onAllPermissionsGranted");
        Intrinsics.checkNotNullParameter(onPermissionsDenied, "onPermissionsDenied");
        Intrinsics.checkNotNullParameter(onPermissionsNeverAsked, "onPermissionsNeverAsked");
        Intrinsics.checkNotNullParameter(onShowRationale, "onShowRationale");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.permissions = permissions;
        this.onAllPermissionsGranted = onAllPermissionsGranted;
        this.onPermissionsDenied = onPermissionsDenied;
        this.onPermissionsNeverAsked = onPermissionsNeverAsked;
        this.onShowRationale = onShowRationale;
        this.activity = activity;
        this.fragment = fragment;
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final Function0<Unit> getOnAllPermissionsGranted() {
        return this.onAllPermissionsGranted;
    }

    /**
     * The cast drops the wildcard; the stored function still accepts any list of strings.
     */
    public final Function1<List<String>, Unit> getOnPermissionsDenied() {
        return (Function1<List<String>, Unit>) (Function1) this.onPermissionsDenied;
    }

    public final Function1<app.logging.RationaleRequest, Unit> getOnShowRationale() {
        return (Function1<app.logging.RationaleRequest, Unit>) this.onShowRationale;
    }

    public final Function1<List<String>, Unit> getOnPermissionsNeverAsked() {
        return (Function1<List<String>, Unit>) (Function1) this.onPermissionsNeverAsked;
    }

    public final List<String> getPermissions() {
        return this.permissions;
    }

    /**
     * Setters reject null, so a callback can be replaced but never cleared.
     */
    public final void setOnAllPermissionsGranted(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onAllPermissionsGranted = function0;
    }

    public final void setOnPermissionsDenied(Function1<? super List<String>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onPermissionsDenied = function1;
    }

    public final void setOnPermissionsNeverAsked(Function1<? super List<String>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onPermissionsNeverAsked = function1;
    }

    /**
     * Varargs form: setPermissionArray(A, B) stores the list [A, B] in order.
     */
    public final void setPermissionArray(String... ps) {
        Intrinsics.checkNotNullParameter(ps, "ps");
        this.permissions = ArraysKt.toList(ps);
    }

    public final void setPermissions(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.permissions = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.logging.PermissionRequest)) {
            return false;
        }
        app.logging.PermissionRequest permissionRequest = (app.logging.PermissionRequest) other;
        // Callbacks are compared with their own equals, so two requests are equal only when each
        // of their callback objects is.
        if (!Intrinsics.areEqual(this.permissions, permissionRequest.permissions) || !Intrinsics.areEqual(this.onAllPermissionsGranted, permissionRequest.onAllPermissionsGranted) || !Intrinsics.areEqual(this.onPermissionsDenied, permissionRequest.onPermissionsDenied) || !Intrinsics.areEqual(this.onPermissionsNeverAsked, permissionRequest.onPermissionsNeverAsked) || !Intrinsics.areEqual(this.onShowRationale, permissionRequest.onShowRationale) || !Intrinsics.areEqual(this.activity, permissionRequest.activity) || !Intrinsics.areEqual(this.fragment, permissionRequest.fragment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.permissions.hashCode();
        // Standard 31-multiplier fold over the fields in the same order as equals; fragment is the
        // only nullable field and contributes 0 when null.
        int result2 = ((((((((((result * 31) + this.onAllPermissionsGranted.hashCode()) * 31) + this.onPermissionsDenied.hashCode()) * 31) + this.onPermissionsNeverAsked.hashCode()) * 31) + this.onShowRationale.hashCode()) * 31) + this.activity.hashCode()) * 31;
        Fragment fragment = this.fragment;
        return result2 + (fragment == null ? 0 : fragment.hashCode());
    }

    @Override
    public String toString() {
        // Every field is rendered with its own toString, callbacks included.
        return "PermissionCallback(permissions=" + this.permissions + ", onAllPermissionsGranted=" + this.onAllPermissionsGranted + ", onPermissionsDenied=" + this.onPermissionsDenied + ", onPermissionsNeverAsked=" + this.onPermissionsNeverAsked + ", onShowRationale=" + this.onShowRationale + ", activity=" + this.activity + ", fragment=" + this.fragment + ')';
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public PermissionRequest(List list, Function0 function0, Function1 function1, Function1 function12, Function1 function13, FragmentActivity fragmentActivity, Fragment fragment, int i2, DefaultConstructorMarker defaultArgMarker) {
        // Bit 1 turns permissions into an empty ArrayList, bits 2, 4 and 8 pick the no-op
        // callbacks, 16 the rationale default, and 64 sets fragment to null. Bit 32 has no
        // default, so activity always passes through. Mask 31 replaces the first five; 95 also
        // clears fragment.
        this((i2 & 1) != 0 ? new ArrayList() : list, (i2 & 2) != 0 ? GrantedCallback.instance : function0, (i2 & 4) != 0 ? DeniedCallback.instance : function1, (i2 & 8) != 0 ? NeverAskedCallback.instance : function12, (i2 & 16) != 0 ? RationaleCallback.instance : function13, fragmentActivity, (i2 & 64) != 0 ? null : fragment);
    }

    /**
     * Default for onAllPermissionsGranted; does nothing.
     */
    public static final class GrantedCallback extends Lambda implements Function0 {
        public static final GrantedCallback instance = new GrantedCallback();

        public GrantedCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }

        public final void doNothing() {
        }
    }

    /**
     * Default for onPermissionsDenied; it only null-checks the list, so refusals are dropped.
     */
    public static final class DeniedCallback extends Lambda implements Function1 {
        public static final DeniedCallback instance = new DeniedCallback();

        public DeniedCallback() {
            super(1);
        }

        public final void accept(List<String> it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object obj) {
            // A non-List argument throws ClassCastException here; element types are not checked
            // because of erasure.
            accept((List<String>) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Default for onPermissionsNeverAsked, with the same null-check-only behavior.
     */
    public static final class NeverAskedCallback extends Lambda implements Function1 {
        public static final NeverAskedCallback instance = new NeverAskedCallback();

        public NeverAskedCallback() {
            super(1);
        }

        public final void accept(List<String> it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object obj) {
            accept((List<String>) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Default for onShowRationale: it skips any explanation and continues straight to
     * requestPermissions on the RationaleRequest.
     */
    public static final class RationaleCallback extends Lambda implements Function1 {
        public static final RationaleCallback instance = new RationaleCallback();

        public RationaleCallback() {
            super(1);
        }

        public final void accept(app.logging.RationaleRequest it) {
            Intrinsics.checkNotNullParameter(it, "it");
            it.requestPermissions();
        }

        @Override
        public Object invoke(Object obj) {
            accept((app.logging.RationaleRequest) obj);
            return Unit.INSTANCE;
        }
    }
}
