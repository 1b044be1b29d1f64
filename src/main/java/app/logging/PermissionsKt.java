/*
 * Entry points for requesting Android runtime permissions. withActivity and withFragment build a
 * PermissionRequest, let the caller's block configure it, then call checkAndRequest. That method
 * finishes at once when nothing is missing. Otherwise it splits permissions into those needing a
 * rationale and those launched directly through the one tagged PermissionFragment that fragmentFor
 * finds or adds.
 */
package app.logging;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsKt {

    public static final app.logging.PermissionFragment fragmentFor(app.logging.PermissionRequest callback) {
        Fragment fragment = callback.getFragment();
        androidx.fragment.app.FragmentManager fm;

        // A fragment host uses its child FragmentManager so the helper lives with that fragment;
        // otherwise the activity's manager is used.
        if (fragment == null || (fm =  fragment.getChildFragmentManager()) == null) {
            fm = callback.getActivity().getSupportFragmentManager();
        }
        Intrinsics.checkNotNullExpressionValue(fm, "callback.fragment?.child…ty.supportFragmentManager");
        // Reuses the helper already under this tag; anything else under the tag is ignored and a
        // new PermissionFragment is added.
        Fragment fragment2 =  fm.findFragmentByTag("base.k.permission.fragment.tag");
        app.logging.PermissionFragment permissionFragment =  fragment2 instanceof PermissionFragment ? (PermissionFragment) fragment2 : null;
        if (permissionFragment == null) {
            permissionFragment = new app.logging.PermissionFragment();
            // commitNow attaches the fragment synchronously, so it can launch a request right
            // after this returns.
            fm.beginTransaction().add(permissionFragment, "base.k.permission.fragment.tag").commitNow();
        }
        return permissionFragment;
    }

    public static final void checkAndRequest(app.logging.PermissionRequest permissionRequest) {
        List permissions = permissionRequest.getPermissions();
        // An empty list succeeds immediately without registering an id.
        if (permissions.isEmpty()) {
            permissionRequest.getOnAllPermissionsGranted().invoke();
            return;
        }
        int requestId = app.logging.RequestRegistry.shared.register(permissionRequest);
        ArrayList notGranted = new ArrayList();
      for (Object permission : permissions) {
          if ( !isGranted(permissionRequest.getActivity(), (String) permission)) {
                notGranted.add(permission);
            }
        }
        if (notGranted.isEmpty()) {
            permissionRequest.getOnAllPermissionsGranted().invoke();
        } else {
            ArrayList rationale = new ArrayList();
            ArrayList toRequest = new ArrayList();
          // Example: [CAMERA], not granted and with no rationale available, goes to toRequest and
          // is launched under requestId.
          for (Object permission2 : permissions) {
				if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(permissionRequest.getActivity(), (String) permission2)) {
                    rationale.add(permission2);
                } else {
                    toRequest.add(permission2);
                }
            }
            if (!rationale.isEmpty()) {
                // The RationaleRequest carries the same requestId as the direct launch below, so
                // both paths refer to the one registered request.
                permissionRequest.getOnShowRationale().invoke(new app.logging.RationaleRequest( fragmentFor(permissionRequest), rationale, requestId));
            }
            if (!toRequest.isEmpty()) {
                app.logging.PermissionFragment permissionFragment =  fragmentFor(permissionRequest);
                Object[] array = toRequest.toArray(new String[0]);
                permissionFragment.launchPermissions((String[]) array, requestId);
            }
        }
    }

    public static final boolean isGranted(FragmentActivity activity, String permission) {
        // Before API 23 permissions are granted at install time, so every check passes.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // 0 is PackageManager.PERMISSION_GRANTED.
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == 0;
    }

    public static final void withFragment(Fragment fragment, Function1<? super app.logging.PermissionRequest, Unit> init) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Mask 31 = 1+2+4+8+16 defaults the list and all four callbacks while keeping this
        // fragment as host.
        app.logging.PermissionRequest permissionRequest = new app.logging.PermissionRequest(null, null, null, null, null, activity, fragment, 31, null);
        init.invoke(permissionRequest);
        checkAndRequest(permissionRequest);
    }

    public static final void withActivity(FragmentActivity activity, Function1<? super app.logging.PermissionRequest, Unit> init) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        // Mask 95 = 31+64 also defaults fragment to null, so the activity's own FragmentManager
        // hosts the helper.
        app.logging.PermissionRequest callback = new app.logging.PermissionRequest(null, null, null, null, null, activity, null, 95, null);
        init.invoke(callback);
        checkAndRequest(callback);
    }

}
