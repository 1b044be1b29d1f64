package permissionrequest

import androidx.fragment.app.FragmentActivity
import app.logging.PermissionRequest
import app.logging.PermissionsKt

/**
 * Builds a permission request for [activity] with [init] as its receiver block, then checks and
 * requests it through [PermissionsKt.withActivity].
 */
fun withActivity(activity: FragmentActivity, init: PermissionRequest.() -> Unit) {
	PermissionsKt.withActivity(activity) { it.init() }
}
