/*
 * Screen where the user can withdraw privacy consent or open the system settings page for this
 * app. onCreate sets the status bar colour, inflates the binding, builds a PlaybackViewModel and
 * wires three click handlers. Withdrawing clears the agreed flag in AppPrefs, disables and resets
 * the view model, then exits through ActivityStack after a short delay. The settings button shows
 * a dialog that launches the app details screen, or shows a toast if that launch throws.
 */
package com.cyrilio.piano.ui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mera.piano.R;

import app.databinding.CancelPrivacyBinding;

import app.util.StatusBarKt;

import app.common.AppPrefs;

import app.logging.ActivityStack;

import ui.viewmodel.PlaybackViewModel;

public final class CancelPrivacyActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; the click handlers read it only after that.
     */
    public CancelPrivacyBinding viewBinding;

    public PlaybackViewModel mViewModel;

    @SuppressLint({"ResourceAsColor"})
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarKt.setStatusBarColor(this, Color.parseColor("#121414"));
        viewBinding = CancelPrivacyBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.backIcon.setOnClickListener(v -> onCloseClick(this, v));

        Application application = this.getApplication();

        // Built directly from the Application, so each onCreate makes a new instance; it must
        // exist before infoPrivacy can be tapped, since onDisagreeClick uses it.
        mViewModel = new PlaybackViewModel(application);

        // Tapping infoPrivacy withdraws consent rather than showing information.
        viewBinding.infoPrivacy.setOnClickListener(v -> onDisagreeClick(this, v));
        viewBinding.permissionPrivacy.setOnClickListener(v -> showSettingsDialog(this, v));
    }

    public static final void onCloseClick(CancelPrivacyActivity this$0, View view) {
        this$0.finish();
    }

    /**
     * Clears the stored consent before touching the view model. It then posts restartApp on a
     * Handler bound to the calling (main) thread's looper, so the exit runs 200 ms later instead
     * of inside this click callback.
     */
    public static final void onDisagreeClick(CancelPrivacyActivity this$0, View view) {
        AppPrefs appPrefs = AppPrefs.INSTANCE;

        Application application = this$0.getApplication();
        appPrefs.setHasAgreed(application, false);
        this$0.mViewModel.setEnabled(false);
        this$0.mViewModel.resetCounter();
        (new Handler()).postDelayed(CancelPrivacyActivity::restartApp, 200L);
    }

    /**
     * Runs only from the delayed post in onDisagreeClick and passes false to
     * ActivityStack.exitApp.
     */
    public static final void restartApp() {
        ActivityStack.INSTANCE.exitApp(false);
    }

    public static final void showSettingsDialog(CancelPrivacyActivity this$0, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
        String appName = this$0.getString(R.string.app_name);
        // Because the dialog is not cancelable, back presses and outside taps leave it open; only
        // its two buttons close it.
        builder
                .setTitle("提示")
                .setMessage("是否让" + appName + "APP打开应用详情(应用设置)？")
                .setPositiveButton("打开", (dialog, which) -> {openAppSettings(this$0, dialog, which);})
                .setNegativeButton("取消", (dialog, which) -> {onDialogCancel(dialog, which);})
                .setCancelable(false);
        builder.show();
    }

    public static final void onDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final void openAppSettings(CancelPrivacyActivity this$0, DialogInterface dialog, int which) {

        try {
            // The action string is the platform's application-details settings action, and the
            // "package" URI names this app so that page opens directly.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", this$0.getPackageName(), null));
            this$0.startActivity(intent);
        } catch (Exception e) {
            String appName = this$0.getString(R.string.app_name);
            // Reached when startActivity throws, for example when no activity handles the intent;
            // the 1 is Toast.LENGTH_LONG.
            Toast.makeText(this$0, "跳转应用设置失败，请手动前往设置-应用管理-" + appName + "权限管理", 1).show();
        }
    }
}
