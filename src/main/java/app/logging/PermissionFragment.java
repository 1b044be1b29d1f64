/*
 * Headless fragment that runs the system permission dialog and a settings-screen round trip, then
 * reports back through RequestRegistry. launchPermissions records which registered
 * PermissionRequest the next result belongs to. handlePermissionResult then sorts the answers into
 * granted, denied and never-ask-again and calls that request's callbacks. handleSettingsResult
 * instead re-checks a special permission chosen by pendingSettingsCode and passes the answer to a
 * BoolCallback.
 */
package app.logging;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionFragment extends Fragment {
    public final androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Id from RequestRegistry.register, stored by launchPermissions and read when the permission
     * result arrives.
     */
    public int pendingRequestId;
    /**
     * Selects both the check in handleSettingsResult and the BoolCallback key; -1 matches no case
     * there.
     */
    public int pendingSettingsCode = -1;
    public final androidx.activity.result.ActivityResultLauncher<Intent> settingsLauncher;

    public PermissionFragment() {
      final PermissionFragment self = this;
        // Launchers must be registered before the fragment is created, hence the constructor.
        androidx.activity.result.ActivityResultLauncher launcher =  registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), map -> PermissionFragment.handlePermissionResult(self, map));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…Granted()\n        }\n    }");
        this.permissionLauncher = launcher;
        androidx.activity.result.ActivityResultLauncher settingsResultLauncher =  registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
            PermissionFragment.handleSettingsResult(self, result);
        });
        Intrinsics.checkNotNullExpressionValue(settingsResultLauncher, "registerForActivityResul…        }\n        }\n    }");
        this.settingsLauncher = settingsResultLauncher;
    }

    public final void launchPermissions(String[] permissions, int requestId) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.permissionLauncher.launch(permissions);
        Unit unit = Unit.INSTANCE;
        // The result is delivered later, so the id is in place before handlePermissionResult runs;
        // only one request per fragment can be pending at a time.
        this.pendingRequestId = requestId;
    }

	public static final void handlePermissionResult(PermissionFragment self, Map<String, java.lang.Boolean> map) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        List neverAsked = new ArrayList();
        List denied = new ArrayList();
        List granted = new ArrayList();
        for (Map.Entry<String, java.lang.Boolean> entry : map.entrySet()) {
            String permission = entry.getKey();
            boolean isGranted = entry.getValue();
            if (!isGranted) {
                // A rationale can still be shown: plain denial; otherwise "never ask again"
                boolean showRationale = self.shouldShowRequestPermissionRationale(permission);
                if (showRationale) {
                    denied.add(permission);
                } else {
                    neverAsked.add(permission);
                }
            } else {
                granted.add(permission);
            }
        }
        // takeRequest removes the entry, so a repeated result for the same id finds null and does
        // nothing.
        PermissionRequest callback = app.logging.RequestRegistry.shared.takeRequest(self.pendingRequestId);
        if (callback != null) {
            // The never-asked list is reported before the denied list. onAllPermissionsGranted
            // runs only when both are empty, which includes an empty result map. Example:
            // {CAMERA=true, RECORD_AUDIO=false}, with a rationale available for RECORD_AUDIO,
            // calls only onPermissionsDenied([RECORD_AUDIO]).
            if (!neverAsked.isEmpty()) {
                callback.getOnPermissionsNeverAsked().invoke(neverAsked);
            }
            if (!denied.isEmpty()) {
                callback.getOnPermissionsDenied().invoke(denied);
            }
            if (neverAsked.isEmpty() && denied.isEmpty()) {
                callback.getOnAllPermissionsGranted().invoke();
            }
        }
    }

    public static final void handleSettingsResult(PermissionFragment self, androidx.activity.result.ActivityResult result) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        // Below API 23 none of these settings checks exist, so no callback is made.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // findResult leaves the entry in place, so the same callback can answer later settings
        // returns.
        BoolCallback action = app.logging.RequestRegistry.shared.findResult(self.pendingSettingsCode);
        if (action == null) {
            return;
        }
        boolean granted = false;
        switch (self.pendingSettingsCode) {
            case 243:
                // Below API 30 this case returns without calling the action at all.
                if (Build.VERSION.SDK_INT >= 30) {
                    granted = Environment.isExternalStorageManager();
                    break;
                } else {
                    return;
                }
            case 241:
                granted = Settings.System.canWrite(self.requireContext());
                break;
            case 242:
                granted = Settings.canDrawOverlays(self.requireContext());
                break;
            default:
                return;
        }
        action.onResult(granted);
    }

}
