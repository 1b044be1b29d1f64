package app.logging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import o00O0ooo.o00O00O_2;

/**
 * One permission request: the permissions, the four callbacks, the activity, and an optional
 * fragment. Every field except fragment is checked for null when set through the main constructor
 * or the setters.
 */
public final class PermissionRequest {
    public FragmentActivity activity;

    public Fragment fragment;

    public functions.OooO00o_2<o00O00O_2> onAllPermissionsGranted;

    public functions.OooOo_2<? super List<String>, o00O00O_2> onPermissionsDenied;

    public functions.OooOo_2<? super List<String>, o00O00O_2> onPermissionsNeverAsked;

    public functions.OooOo_2<? super app.logging.RationaleRequest, o00O00O_2> onShowRationale;

    public List<String> permissions;

    /**
     * fragment may be null, and then the activity's fragment manager is used. All other arguments
     * are required.
     */
    public PermissionRequest(List<String> permissions, functions.OooO00o_2<o00O00O_2> onAllPermissionsGranted, functions.OooOo_2<? super List<String>, o00O00O_2> onPermissionsDenied, functions.OooOo_2<? super List<String>, o00O00O_2> onPermissionsNeverAsked, functions.OooOo_2<? super app.logging.RationaleRequest, o00O00O_2> onShowRationale, FragmentActivity activity, Fragment fragment) {
        o00OO.OooOo_2.OooO0o(permissions, "permissions");
        o00OO.OooOo_2.OooO0o(onAllPermissionsGranted, "onAllPermissionsGranted");
        o00OO.OooOo_2.OooO0o(onPermissionsDenied, "onPermissionsDenied");
        o00OO.OooOo_2.OooO0o(onPermissionsNeverAsked, "onPermissionsNeverAsked");
        o00OO.OooOo_2.OooO0o(onShowRationale, "onShowRationale");
        o00OO.OooOo_2.OooO0o(activity, "activity");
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

    public final functions.OooO00o_2<o00O00O_2> getOnAllPermissionsGranted() {
        return this.onAllPermissionsGranted;
    }

    /**
     * The wildcard is cast away. This only works because callers pass in lists of strings.
     */
    public final functions.OooOo_2<List<String>, o00O00O_2> getOnPermissionsDenied() {
        return (functions.OooOo_2<List<String>, o00O00O_2>) (functions.OooOo_2) this.onPermissionsDenied;
    }

    public final functions.OooOo_2<app.logging.RationaleRequest, o00O00O_2> getOnShowRationale() {
        return (functions.OooOo_2<app.logging.RationaleRequest, o00O00O_2>) this.onShowRationale;
    }

    public final functions.OooOo_2<List<String>, o00O00O_2> getOnPermissionsNeverAsked() {
        return (functions.OooOo_2<List<String>, o00O00O_2>) (functions.OooOo_2) this.onPermissionsNeverAsked;
    }

    public final List<String> getPermissions() {
        return this.permissions;
    }

    public final void setOnAllPermissionsGranted(functions.OooO00o_2<o00O00O_2> function0) {
        o00OO.OooOo_2.OooO0o(function0, "<set-?>");
        this.onAllPermissionsGranted = function0;
    }

    public final void setOnPermissionsDenied(functions.OooOo_2<? super List<String>, o00O00O_2> function1) {
        o00OO.OooOo_2.OooO0o(function1, "<set-?>");
        this.onPermissionsDenied = function1;
    }

    public final void setOnPermissionsNeverAsked(functions.OooOo_2<? super List<String>, o00O00O_2> function1) {
        o00OO.OooOo_2.OooO0o(function1, "<set-?>");
        this.onPermissionsNeverAsked = function1;
    }

    /**
     * Replaces the list with one built from the arguments. An empty array gives an empty list,
     * which checkAndRequest reports as granted at once.
     */
    public final void setPermissionArray(String... ps) {
        o00OO.OooOo_2.OooO0o(ps, "ps");
        this.permissions = o00O.OooOOO_2.OooooO0(ps);
    }

    public final void setPermissions(List<String> list) {
        o00OO.OooOo_2.OooO0o(list, "<set-?>");
        this.permissions = list;
    }

    /**
     * Compares all seven fields, including the callback objects. Two requests built with different
     * lambdas are therefore unequal even if they ask for the same permissions.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.logging.PermissionRequest)) {
            return false;
        }
        app.logging.PermissionRequest permissionRequest = (app.logging.PermissionRequest) other;
        if (!o00OO.OooOo_2.OooO00o(this.permissions, permissionRequest.permissions) || !o00OO.OooOo_2.OooO00o(this.onAllPermissionsGranted, permissionRequest.onAllPermissionsGranted) || !o00OO.OooOo_2.OooO00o(this.onPermissionsDenied, permissionRequest.onPermissionsDenied) || !o00OO.OooOo_2.OooO00o(this.onPermissionsNeverAsked, permissionRequest.onPermissionsNeverAsked) || !o00OO.OooOo_2.OooO00o(this.onShowRationale, permissionRequest.onShowRationale) || !o00OO.OooOo_2.OooO00o(this.activity, permissionRequest.activity) || !o00OO.OooOo_2.OooO00o(this.fragment, permissionRequest.fragment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // fragment is the only field allowed to be null, so it alone hashes to 0 when absent.
        int result = this.permissions.hashCode();
        int result2 = ((((((((((result * 31) + this.onAllPermissionsGranted.hashCode()) * 31) + this.onPermissionsDenied.hashCode()) * 31) + this.onPermissionsNeverAsked.hashCode()) * 31) + this.onShowRationale.hashCode()) * 31) + this.activity.hashCode()) * 31;
        Fragment fragment = this.fragment;
        return result2 + (fragment == null ? 0 : fragment.hashCode());
    }

    @Override
    public String toString() {
        // The label "PermissionCallback" does not match the class name. Anything that parses this
        // output depends on that label.
        return "PermissionCallback(permissions=" + this.permissions + ", onAllPermissionsGranted=" + this.onAllPermissionsGranted + ", onPermissionsDenied=" + this.onPermissionsDenied + ", onPermissionsNeverAsked=" + this.onPermissionsNeverAsked + ", onShowRationale=" + this.onShowRationale + ", activity=" + this.activity + ", fragment=" + this.fragment + ')';
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public PermissionRequest(List list, functions.OooO00o_2 function0, functions.OooOo_2 function1, functions.OooOo_2 function12, functions.OooOo_2 function13, FragmentActivity fragmentActivity, Fragment fragment, int i2, o00OO.OooOO0O_2 defaultArgMarker) {
        // Bits 1, 2, 4, 8, 16 and 64 map to permissions, the four callbacks and fragment. No bit
        // covers the activity, so it must always be passed. For example, 31 = 1+2+4+8+16 keeps the
        // fragment, and 95 = 31+64 also sets the fragment to null. Each request gets its own new
        // list.
        this((i2 & 1) != 0 ? new ArrayList() : list, (i2 & 2) != 0 ? GrantedCallback.instance : function0, (i2 & 4) != 0 ? DeniedCallback.instance : function1, (i2 & 8) != 0 ? NeverAskedCallback.instance : function12, (i2 & 16) != 0 ? RationaleCallback.instance : function13, fragmentActivity, (i2 & 64) != 0 ? null : fragment);
    }

    /**
     * The default for all-granted: does nothing.
     */
    public static final class GrantedCallback extends o00OO.Oooo000_2 implements functions.OooO00o_2 {
        public static final GrantedCallback instance = new GrantedCallback();

        public GrantedCallback() {
            super(0);
        }

        @Override
        public Object OooO00o() {
            doNothing();
            return o00O00O_2.OooO00o;
        }

        public final void doNothing() {
        }
    }

    /**
     * The default for denied: checks its argument for null and does nothing else.
     */
    public static final class DeniedCallback extends o00OO.Oooo000_2 implements functions.OooOo_2 {
        public static final DeniedCallback instance = new DeniedCallback();

        public DeniedCallback() {
            super(1);
        }

        public final void accept(List<String> it) {
            o00OO.OooOo_2.OooO0o(it, "it");
        }

        @Override
        public Object invoke(Object obj) {
            accept((List<String>) obj);
            return o00O00O_2.OooO00o;
        }
    }

    /**
     * The default for never-asked: checks its argument for null and does nothing else.
     */
    public static final class NeverAskedCallback extends o00OO.Oooo000_2 implements functions.OooOo_2 {
        public static final NeverAskedCallback instance = new NeverAskedCallback();

        public NeverAskedCallback() {
            super(1);
        }

        public final void accept(List<String> it) {
            o00OO.OooOo_2.OooO0o(it, "it");
        }

        @Override
        public Object invoke(Object obj) {
            accept((List<String>) obj);
            return o00O00O_2.OooO00o;
        }
    }

    /**
     * The default for rationale: shows nothing and goes straight on to the request.
     */
    public static final class RationaleCallback extends o00OO.Oooo000_2 implements functions.OooOo_2 {
        public static final RationaleCallback instance = new RationaleCallback();

        public RationaleCallback() {
            super(1);
        }

        public final void accept(app.logging.RationaleRequest it) {
            o00OO.OooOo_2.OooO0o(it, "it");
            it.requestPermissions();
        }

        @Override
        public Object invoke(Object obj) {
            accept((app.logging.RationaleRequest) obj);
            return o00O00O_2.OooO00o;
        }
    }
}
