/*
 * Gives activities built on the data-binding base activity a debounced click helper, a loading
 * dialog with show and dismiss guards, and a check of the active network. The connectivity service
 * and the dialog are Kotlin Lazy values whose providers are the inner classes, so neither is
 * fetched or built until its getter first runs. Back navigation goes through the same debounce as
 * other clicks, and the dialog is dismissed when the activity is destroyed.
 */
package com.cyrilio.piano.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.databinding.ViewDataBinding;

import com.kk.android.comvvmhelper.ui.BaseActivity;

import app.dialog.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseNetworkCheckingActivity<VB extends ViewDataBinding> extends BaseActivity<VB> {

	/**
	 * Epoch milliseconds of the last accepted click. It starts at 0, so the first click always
	 * passes the check.
	 */
	public long lastClickTime;

	public final Lazy connectivityManager;
	public final Lazy loadingDialog;

	public BaseNetworkCheckingActivity() {
		this.connectivityManager = LazyKt.lazy(new ConnectivityManagerProvider());
		this.loadingDialog = LazyKt.lazy(new LoadingDialogProvider());
	} // BaseNetworkCheckingActivity()

	public final void handleBackClick() {
		debounceClick(new BackClickAction());
	} // handleBackClick()

	public final void debounceClick(Function0<Unit> doClick) {
		Intrinsics.checkNotNullParameter(doClick, "doClick");

		long currentTime = System.currentTimeMillis();

		// ignore clicks that follow the previous one within 500 ms
		if (currentTime - this.lastClickTime > 500) {
			doClick.invoke();
			// The stamp is set only after an accepted click, so ignored clicks do not extend the
			// window. Clicks at 1000, 1400 and 1600 ms run, skip (400 apart) and run (600 after
			// 1000). A gap of exactly 500 is skipped. If doClick throws, the stamp is not updated.
			this.lastClickTime = currentTime;
		} // if
	} // debounceClick()

	public final void dismissLoading() {
		if (this.getLoadingDialog().isShowing()) {
			this.getLoadingDialog().cancel();
		} // if
	} // dismissLoading()

	public final LoadingDialog getLoadingDialog() {
		return (LoadingDialog) this.loadingDialog.getValue();
	} // getLoadingDialog()

	public final boolean isNetworkConnected() {
		ConnectivityManager manager = this.getConnectivityManager();
		// The provider returns null when the service is not a ConnectivityManager, so that case
		// reads as offline.
		if (manager == null) return false;

		NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
		if (activeNetworkInfo != null) {
			return activeNetworkInfo.isConnected();
		} else {
			return false;
		} // if - else
	} // isNetworkConnected()

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Reading the dialog here creates it if it was never shown.
		this.dismissLoading();
	} // onDestroy()

	public final void showLoading() {
		if (this.getLoadingDialog().isShowing()) return;
		this.getLoadingDialog().show();
	} // showLoading()

	public final ConnectivityManager getConnectivityManager() {
		return (ConnectivityManager) this.connectivityManager.getValue();
	} // getConnectivityManager()

	private final class BackClickAction extends Lambda implements Function0 {

		public BackClickAction() {
			super(0);
		} // BackClickAction()

		public final void goBack() {
			BaseNetworkCheckingActivity.this.onBackPressed();
		} // goBack()

		@Override
		public Object invoke() {
			this.goBack();
			return Unit.INSTANCE;
		} // invoke()
	} // BackClickAction

	private final class ConnectivityManagerProvider extends Lambda<ConnectivityManager> implements Function0<ConnectivityManager> {

		public ConnectivityManagerProvider() {
			super(0);
		} // ConnectivityManagerProvider()

		@Override
		public final ConnectivityManager invoke() {
			Object systemService = BaseNetworkCheckingActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (systemService instanceof ConnectivityManager) {
				return (ConnectivityManager) systemService;
			} else {
				return null;
			} // if - else
		} // invoke()
	} // ConnectivityManagerProvider

	private final class LoadingDialogProvider extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {

		public LoadingDialogProvider() {
			super(0);
		} // LoadingDialogProvider()

		@Override
		public final LoadingDialog invoke() {
			return new LoadingDialog(BaseNetworkCheckingActivity.this);
		} // invoke()
	} // LoadingDialogProvider

} // BaseNetworkCheckingActivity<VB>
