package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrilio.piano.entity.MetronomeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.MetronomeBindingBase;

/**
 * The keyboard and metronome settings dialog: the values it is opened with show on its seek bars,
 * its buttons step them through the binding's setters, and closing it reports them.
 */
@RunWith(RobolectricTestRunner.class)
public class PianoSettingsDialogTest {

    @Test
    public void buttonsStepTheValuesAndClosingReportsThem() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final Object[] reported = new Object[4];
        MetronomeInfo info = new MetronomeInfo();
        info.setBpm(88);
        info.setMode(3);
        PianoSettingsDialog.Companion.show(activity.getSupportFragmentManager(), 20, true, false, true, info,
                (size, locked, vibrator, changed) -> {
                    reported[0] = size;
                    reported[1] = locked;
                    reported[2] = vibrator;
                    reported[3] = changed;
                });
        shadowOf(Looper.getMainLooper()).idle();
        PianoSettingsDialog dialog = (PianoSettingsDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("piano_settings");
        MetronomeBindingBase binding = dialog.getBinding();
        SeekBar bpm = binding.bpmSeekBar;
        SeekBar keys = binding.whiteKeySeekBar;
        assertEquals(88 - 50, bpm.getProgress());
        assertEquals(20 - 8, keys.getProgress());

        dialog.increaseBpm();
        dialog.increaseBpm();
        dialog.decreaseKeySize();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(90 - 50, bpm.getProgress());
        assertEquals(19 - 8, keys.getProgress());

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(19, reported[0]);
        assertEquals(true, reported[1]);
        assertEquals(false, reported[2]);
        assertEquals(90, ((MetronomeInfo) reported[3]).getBpm());
        assertEquals(3, ((MetronomeInfo) reported[3]).getMode());
    }
}
