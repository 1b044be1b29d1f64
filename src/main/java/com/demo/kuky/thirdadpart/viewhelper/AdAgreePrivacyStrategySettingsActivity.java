/*
 * Settings screen with one switch that mirrors a stored boolean preference. Toggling writes the
 * new value at once, then shows a dialog that cannot be cancelled. The dialog's single button
 * dismisses it and closes the screen. When the key has never been written, the switch starts on
 * because the read defaults to true.
 */
package com.demo.kuky.thirdadpart.viewhelper;

import prefs.PreferenceUtils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.demo.kuky.thirdadpart.R$id;
import com.demo.kuky.thirdadpart.R$layout;

import kotlin.jvm.internal.Intrinsics;

public final class AdAgreePrivacyStrategySettingsActivity extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R$layout.activity_ad_agree_privacy_strategy_settings);
      this.setSupportActionBar((Toolbar)this.findViewById(R$id.toolbar));
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayHomeAsUpEnabled(true);
      }

      Switch privacySwitch = (Switch)this.findViewById(R$id.privacy_switch);
      // The default true applies while the key is absent, so a fresh install shows the switch on.
      privacySwitch.setChecked(PreferenceUtils.INSTANCE.getBoolean(this, "com.ad.qq.agree_privacy_strategy", true));
      // The listener is attached after setChecked, so restoring the saved state neither writes the
      // preference nor opens the dialog.
      privacySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPrivacyToggled(this, buttonView, isChecked));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Only this one item id goes back; other ids fall through.
      if (item.getItemId() == 16908332) {
         this.onBackPressed();
      }

      // Returns true for every item, matched or not, so no item is left for other handlers.
      return true;
   }

   public static final void onPrivacyToggled(AdAgreePrivacyStrategySettingsActivity this$0, CompoundButton buttonView, boolean isChecked) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The value is saved before the dialog appears, so the change persists even though the
      // screen then closes.
      PreferenceUtils.INSTANCE.putBoolean(this$0, "com.ad.qq.agree_privacy_strategy", isChecked);
      // Because it cannot be cancelled, the positive button is the only way out, and that button
      // also finishes the activity; each toggle shows a new dialog.
      new AlertDialog.Builder(this$0).setCancelable(false).setTitle("\u63d0\u793a")
            .setMessage("\u4e2a\u6027\u5316\u8bbe\u7f6e\u5c06\u5728\u4e0b\u6b21\u542f\u52a8\u751f\u6548.")
            .setPositiveButton("\u786e\u5b9a", (dialog, which) -> onDialogConfirmed(this$0, dialog, which)).create().show();
   }

   public static final void onDialogConfirmed(AdAgreePrivacyStrategySettingsActivity this$0, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Dismissed before finish() so the dialog's window goes first and the activity does not
      // close with it still showing.
      dialog.dismiss();
      this$0.finish();
   }
}
