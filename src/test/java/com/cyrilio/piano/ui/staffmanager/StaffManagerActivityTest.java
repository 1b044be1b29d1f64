package com.cyrilio.piano.ui.staffmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.entity.PianoStaff;
import com.kk.android.comvvmhelper.widget.RequestStatusView;
import com.mera.piano.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.di.AppModules;
import com.cyrilio.piano.PianoApplication;
import app.staff.ui.PianoStaffAdapter;
import app.staff.ui.StaffImageFragment;
import app.state.LoadState;

/**
 * The saved-sheets screen: a saved sheet and its page images are listed, a delete removes its
 * folder, and an empty staff folder shows the empty status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.cyrilio.piano.TestPianoApplication.class)
public class StaffManagerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File staffDir;

    @Before
    public void setUp() {
        // A fresh Koin on this test's application, with the modules of the screens.
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            GlobalContext.INSTANCE.stopKoin();
        }
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, app);
        koin.modules(AppModules.getFactoryModule(), AppModules.getActivityModule(), AppModules.getViewModelModule());
        GlobalContext.INSTANCE.startKoin(koin);
        staffDir = new File(app.getFilesDir(), "staff");
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private void saveSheet(String title, String... pages) throws IOException {
        File dir = new File(staffDir, title);
        dir.mkdirs();
        for (String page : pages) {
            Files.write(new File(dir, page).toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static PianoStaffAdapter staffAdapter(StaffManagerActivity activity) {
        return activity.getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PianoStaffAdapter.class), null, null);
    }

    @Test
    public void savedSheetAndItsImagesAreListed() throws Exception {
        saveSheet("Canon", "2.png", "1.png");
        try (ActivityController<StaffManagerActivity> controller = Robolectric.buildActivity(StaffManagerActivity.class).setup()) {
            StaffManagerActivity activity = controller.get();
            PianoStaffAdapter adapter = staffAdapter(activity);
            waitFor(() -> adapter.getDataCount() == 1);
            PianoStaff staff = adapter.getItem(0);
            assertEquals("Canon", staff.getStaffName());
            assertEquals(2, staff.getStaffFile().size());
            assertEquals("1.png", staff.getStaffFile().get(0).getName());

            // a tap on the sheet shows its pages
            activity.getMBinding().mHelper.onItemClick(0, activity.getMBinding().getRoot());
            ShadowLooper.idleMainLooper();
            StaffImageFragment pages = null;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StaffImageFragment) {
                    pages = (StaffImageFragment) fragment;
                }
            }
            assertNotNull(pages);
            assertTrue(pages.isVisible());
            StaffImageFragment shown = pages;
            RecyclerView list = shown.getBinding().listView;
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            // the pages are laid out where they can be seen
            waitFor(() -> list.getHeight() > 0 && list.getChildCount() > 0);

            // back hides the pages before it leaves the screen
            activity.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertFalse(shown.isVisible());
            assertFalse(activity.isFinishing());
            // and the list's print and share buttons show again
            assertEquals(View.VISIBLE, activity.getMBinding().printStaff.getVisibility());
            assertEquals(View.VISIBLE, activity.getMBinding().shareStaff.getVisibility());
        }
    }

    @Test
    public void deleteRemovesTheSheetFolder() throws Exception {
        saveSheet("Minuet", "1.png");
        try (ActivityController<StaffManagerActivity> controller = Robolectric.buildActivity(StaffManagerActivity.class).setup()) {
            StaffManagerActivity activity = controller.get();
            PianoStaffAdapter adapter = staffAdapter(activity);
            waitFor(() -> adapter.getDataCount() == 1);

            activity.removeStaff(adapter.getItem(0));
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);

            assertFalse(new File(staffDir, "Minuet").exists());
            waitFor(() -> adapter.getDataCount() == 0);
        }
    }

    @Test
    public void emptyFolderShowsTheEmptyStatus() throws Exception {
        staffDir.mkdirs();
        try (ActivityController<StaffManagerActivity> controller = Robolectric.buildActivity(StaffManagerActivity.class).setup()) {
            StaffManagerActivity activity = controller.get();
            waitFor(() -> activity.getMBinding().mDecoration == LoadState.Empty);
            RequestStatusView status = findStatus(activity.getMBinding().getRoot());
            assertNotNull(status);
            waitFor(() -> app.getString(R.string.status_empty).contentEquals(status.getText()));
            assertEquals(View.VISIBLE, status.getVisibility());
        }
    }

    private static RequestStatusView findStatus(View view) {
        if (view instanceof RequestStatusView) {
            return (RequestStatusView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RequestStatusView found = findStatus(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
