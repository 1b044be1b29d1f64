package piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.anko.AndroidDialogsKt;
import org.jetbrains.anko.SelectorsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The Anko stand-in builds real AlertDialogs whose buttons and items run the callers' code. */
@RunWith(RobolectricTestRunner.class)
public class AnkoDialogsTest {

    @Test
    public void alertButtonsRunTheirActions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> clicked = new ArrayList<>();
        AlertDialog dialog = AndroidDialogsKt.alert(activity, "Overwrite?", "File", builder -> {
            builder.setCancelable(false);
            builder.positiveButton("OK", d -> { clicked.add("ok"); return Unit.INSTANCE; });
            builder.negativeButton("Cancel", d -> { clicked.add("cancel"); return Unit.INSTANCE; });
            return Unit.INSTANCE;
        }).show();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("ok"), clicked);
    }

    @Test
    public void selectorReportsThePickedIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> picked = new ArrayList<>();
        SelectorsKt.selector(activity, "Mode", Arrays.asList("single", "double", "chord"), (d, which) -> {
            picked.add(which);
            return Unit.INSTANCE;
        });
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ShadowAlertDialog shadow = org.robolectric.Shadows.shadowOf(dialog);
        shadow.clickOnItem(2);
        assertEquals(Arrays.asList(2), picked);
    }
}
