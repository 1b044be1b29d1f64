/*
 * Splash screen that asks for permissions, runs a remote fetch, then opens the home screen.
 * Shortly after start it either skips or shows a permission dialog, and every outcome leads to
 * `afterRequestPermissions`. That method runs the fetch on an IO coroutine. Navigation needs both
 * the fetch to be finished (`isFetchDone`) and the activity to be resumed (`isReadyToNavigate`).
 * Whichever of the two happens last, fetch completion or `onResume`, calls `navigateToHome`.
 */
package com.cyrilio.piano.ui.start

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.base.BaseNetworkCheckingActivity
import com.cyrilio.piano.entity.PermissionItem
import com.cyrilio.piano.ui.home.HomeActivity
import com.mera.piano.R
import app.config.StatusBarStyle
import app.databinding.AbstractSplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionDialog
import permission.PermissionListener
import permissionrequest.withActivity
import app.util.StatusBarKt.setTransparentStatusBar
import ui.viewmodel.PlaybackViewModel
import app.piano.work.RemoteFetchUtils

@StatusBarStyle(windowState = 1, statusBarTextColorMode = 1)
class SplashActivity : BaseNetworkCheckingActivity<AbstractSplashBinding>() {

	/**
	 * Set from the fetch result: false on failure or when the returned data has
	 * `work_result_value` 65280, and true otherwise, including null data.
	 */
	private var permissionsGranted = false
	private var isRequestingPermissions = false
	private var isReadyToNavigate = false
	/**
	 * Written on the IO coroutine and read in `onResume` on the main thread.
	 */
	@Volatile
	private var isFetchDone = false
	private val viewModel: PlaybackViewModel by viewModel()

	@SuppressLint("NewApi")
	override fun initPage(savedInstanceState: Bundle?) {
		viewModel.incrementCounter()
		launch {
			// Waits 30 ms after `initPage` before deciding whether to show the permission dialog.
			delay(30L)
			requestPermissions()
		}
		if (PianoApplication.umTracker.channel.lowercase() != "huawei".lowercase()) {
			setTransparentStatusBar(this, true)
		}
	}


	private fun requestPermissions() {
		val list = mutableListOf<PermissionItem>()

		// Null values count as false and 0. For example, enabled true with counter 2 skips the
		// dialog, while counter 1 always shows it.
		val shouldSkipPermissionCheck = (viewModel.enabled.value ?: false) &&
			(viewModel.counter.value ?: 0) > 1

		if (shouldSkipPermissionCheck) {
			afterRequestPermissions()
		} else {
			PermissionDialog.show(
				supportFragmentManager,
				list,
				false,
				object : PermissionListener {
					// Refusing, granting nothing, denying or never-ask all still call
					// `afterRequestPermissions`, so the splash never stalls on the dialog.
					override fun onRefuse() {
						afterRequestPermissions()
					}

					override fun onGranted(permissions: List<String>) {
						if (permissions.isEmpty()) {
							afterRequestPermissions()
						} else {
							// Runtime requests only run on API 23 and above; older versions
							// continue directly.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								withActivity(this@SplashActivity) {
									setPermissions(permissions)
									setOnAllPermissionsGranted {
										afterRequestPermissions()
									}
									setOnPermissionsDenied {
										afterRequestPermissions()
									}
									setOnPermissionsNeverAsked {
										afterRequestPermissions()
									}
								}
							} else {
								afterRequestPermissions()
							}
						}
					}
				}
			)
		}
	}

	private fun afterRequestPermissions() {
		PianoApplication.isInitialized()

		lifecycleScope.launch(Dispatchers.IO) {
			isRequestingPermissions = true
			val result = RemoteFetchUtils.instance().doWork(
				this@SplashActivity,
				false
			)
			this@SplashActivity.permissionsGranted = when {
				result.isSuccess -> {
					val data = result.getOrNull()
					!(data != null && data.getInt("work_result_value") == 65280)
				}

				else -> false
			}
			isRequestingPermissions = false
			isFetchDone = true

			// If the activity is resumed, it navigates now; otherwise `onResume` navigates later
			// because `isFetchDone` is already true.
			if (isReadyToNavigate) {
				navigateToHome()
			}
		}
	}

	private fun navigateToHome() {
		if (isReadyToNavigate) {
			HomeActivity.start(this)
			finish()
		} else {
			isReadyToNavigate = true
		}
	}

	override fun getLayoutId(): Int = R.layout.activity_splash

	// Home and back keys are swallowed while the splash screen is shown
	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = when (keyCode) {
		KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_BACK -> true
		else -> super.onKeyDown(keyCode, event)
	}

	override fun onPause() {
		super.onPause()
		// Cleared so that a fetch finishing while paused does not start the home screen.
		isReadyToNavigate = false
	}

	override fun onResume() {
		super.onResume()
		isReadyToNavigate = true
		if (isFetchDone) {
			navigateToHome()
		}
	}

	companion object

}
