/*
 * Settings screen with a toolbar and a single switch backed by a boolean preference. onCreate sets
 * up the toolbar's up arrow and seeds the switch from SharedPrefs, using true when the key is
 * unset. Each toggle saves the new value at once, then shows a dialog saying it takes effect on
 * the next launch; confirming it closes the screen.
 */
package com.cyrilio.piano.ui.adprivacy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mera.piano.R;

import app.prefs.SharedPrefs;

public final class AdAgreePrivacyStrategySettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ad_agree_privacy_strategy_settings_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.ad_toolbar);

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Shows the up arrow, which onOptionsItemSelected maps to back.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        Switch adSwitch = (Switch) findViewById(R.id.ad_switch);
        // With nothing stored yet the switch starts on, matching the default the preference read
        // uses.
        adSwitch.setChecked(SharedPrefs.INSTANCE.getBoolean2(this, "com.ad.qq.agree_privacy_strategy", true));

        adSwitch.setOnCheckedChangeListener((v, isChecked) -> onAgreeCheckedChanged(this, v, isChecked));
    }

    public static final void onAgreeCheckedChanged(AdAgreePrivacyStrategySettingsActivity this$0, CompoundButton compoundButton, boolean checked) {
        AdAgreePrivacyStrategySettingsActivity adAgreePrivacyStrategySettingsActivity = this$0;
        // Saved before the dialog appears, so the value sticks even though the dialog then closes
        // the screen; toggling back to the original value also shows the dialog.
        SharedPrefs.INSTANCE.putBoolean2(adAgreePrivacyStrategySettingsActivity, "com.ad.qq.agree_privacy_strategy", checked);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(adAgreePrivacyStrategySettingsActivity);
        alertDialog
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("个性化设置将在下次启动生效.")
                .setPositiveButton("确定", (dialog, which) -> onConfirmDialog(this$0, dialog, which));
        // Non-cancelable, so the user must press the button, which dismisses it and finishes the
        // activity.
        alertDialog.create().show();
    }

    public static final void onConfirmDialog(AdAgreePrivacyStrategySettingsActivity this$0, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this$0.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow arrives as android.R.id.home and is treated as a back press.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all menu selections count as handled, not only home.
        return true;
    }
}
