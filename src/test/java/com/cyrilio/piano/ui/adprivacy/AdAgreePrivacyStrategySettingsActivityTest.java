package com.cyrilio.piano.ui.adprivacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Switch;
import com.mera.piano.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdAgreePrivacyStrategySettingsActivityTest {
    /** The switch starts on, a toggle stores the choice at once, and the notice's button closes the screen. */
    @Test
    public void toggleStoresTheChoice() {
        try (ActivityController<AdAgreePrivacyStrategySettingsActivity> controller =
                Robolectric.buildActivity(AdAgreePrivacyStrategySettingsActivity.class).setup()) {
            AdAgreePrivacyStrategySettingsActivity activity = controller.get();
            assertEquals(activity.getString(R.string.personal_ad), activity.getSupportActionBar().getTitle().toString());
            Switch adSwitch = activity.findViewById(R.id.ad_switch);
            assertTrue(adSwitch.isChecked());

            adSwitch.setChecked(false);
            assertFalse(activity.getSharedPreferences("com.ad.share.preference", 0)
                    .getBoolean("com.ad.qq.agree_privacy_strategy", true));

            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
