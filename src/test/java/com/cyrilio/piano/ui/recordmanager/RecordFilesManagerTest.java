package com.cyrilio.piano.ui.recordmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyrilio.piano.entity.PianoRecord;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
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
import ui.recordfiles.RecordAdapter;

/**
 * The recordings screen: each tab lists its folder (tab 0 records/mid, tab 1 records/mic), the row
 * menu's delete and the rename dialog change the folder, and a MIDI row opens free play's replay of
 * that file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.cyrilio.piano.TestPianoApplication.class)
public class RecordFilesManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File midDir;
    private File micDir;

    @Before
    public void setUp() throws IOException {
        // A fresh Koin on this test's application, with the modules of the screens.
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            GlobalContext.INSTANCE.stopKoin();
        }
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, app);
        koin.modules(AppModules.getFactoryModule(), AppModules.getActivityModule(), AppModules.getViewModelModule());
        GlobalContext.INSTANCE.startKoin(koin);
        midDir = new File(app.getFilesDir(), "records/mid");
        micDir = new File(app.getFilesDir(), "records/mic");
        midDir.mkdirs();
        micDir.mkdirs();
        write(new File(midDir, "first take.mid"), 1000L);
        write(new File(midDir, "second take.mid"), 2000L);
        write(new File(micDir, "voice.aac"), 1000L);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void write(File file, long modified) throws IOException {
        Files.write(file.toPath(), new byte[]{0x4d, 0x54, 0x68, 0x64});
        file.setLastModified(modified);
    }

    /** The lists are read on an IO thread, so the main looper is run until the value arrives. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static ActivityController<RecordFilesManagerActivity> open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordFilesManagerActivity.class);
        intent.putExtra("page_type", tab);
        return Robolectric.buildActivity(RecordFilesManagerActivity.class, intent).setup();
    }

    /** Shows the page of a tab in the activity and waits until its list is loaded. */
    private static RecordFilesManagerFragment show(RecordFilesManagerActivity activity, int tab) throws InterruptedException {
        RecordFilesManagerFragment page = activity.page(tab);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFor(() -> page.getViewModel().getRecordList().getValue() != null);
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static List<String> names(RecordAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (PianoRecord record : adapter.getData()) {
            names.add(record.getFileName());
        }
        return names;
    }

    @Test
    public void eachTabListsItsFolder() throws InterruptedException {
        try (ActivityController<RecordFilesManagerActivity> controller = open(RecordFilesManagerActivity.TAB_MIC)) {
            RecordFilesManagerActivity activity = controller.get();
            assertEquals(RecordFilesManagerActivity.TAB_MIC, activity.getBinding().recordPages.getCurrentItem());
            assertEquals(2, activity.getBinding().recordTabs.getTabCount());

            RecordFilesManagerFragment midi = show(activity, RecordFilesManagerActivity.TAB_MIDI);
            assertEquals(1, midi.getPageType());
            // newest first
            assertEquals(List.of("second take", "first take"), names(midi.getAdapter()));
            assertTrue(midi.getAdapter().getData().get(0).isMid());

            RecordFilesManagerFragment mic = show(activity, RecordFilesManagerActivity.TAB_MIC);
            assertEquals(0, mic.getPageType());
            assertEquals(List.of("voice"), names(mic.getAdapter()));
            assertFalse(mic.getAdapter().getData().get(0).isMid());
        }
    }

    @Test
    public void deleteFromTheRowMenuRemovesTheFile() throws InterruptedException {
        try (ActivityController<RecordFilesManagerActivity> controller = open(RecordFilesManagerActivity.TAB_MIC)) {
            RecordFilesManagerFragment mic = show(controller.get(), RecordFilesManagerActivity.TAB_MIC);
            PianoRecord voice = mic.getAdapter().getItem(0);
            RecordAdapter.showMenuDialog(voice, mic.getAdapter(), 0, mic.requireView());
            AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(menu);
            // mic recordings: delete, rename, set as ringtone
            assertEquals(3, menu.getListView().getAdapter().getCount());
            shadowOf(menu).clickOnItem(0);
            ShadowLooper.idleMainLooper();

            assertFalse(new File(micDir, "voice.aac").exists());
            assertEquals(0, mic.getAdapter().getDataSize());
        }
    }

    @Test
    public void renameMovesTheFile() throws InterruptedException {
        try (ActivityController<RecordFilesManagerActivity> controller = open(RecordFilesManagerActivity.TAB_MIDI)) {
            RecordFilesManagerFragment midi = show(controller.get(), RecordFilesManagerActivity.TAB_MIDI);
            PianoRecord first = midi.getAdapter().getItem(1);
            midi.showRenameDialog(first, 1);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            EditText field = findEditText(dialog.getWindow().getDecorView());
            assertEquals("first take", field.getText().toString());
            field.setText("opening");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();

            assertFalse(new File(midDir, "first take.mid").exists());
            assertTrue(new File(midDir, "opening.mid").exists());
            assertEquals("opening", midi.getAdapter().getItem(1).getFileName());
            assertEquals(new File(midDir, "opening.mid").getAbsolutePath(), midi.getAdapter().getItem(1).getFilePath());
        }
    }

    @Test
    public void shareSendsTheFileAsAContentUri() throws InterruptedException {
        try (ActivityController<RecordFilesManagerActivity> controller = open(RecordFilesManagerActivity.TAB_MIC)) {
            RecordFilesManagerActivity activity = controller.get();
            RecordFilesManagerFragment mic = show(activity, RecordFilesManagerActivity.TAB_MIC);
            mic.getAdapter().shareRecord(mic.requireView(), mic.getAdapter().getItem(0));

            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertNotNull(chooser);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", uri.getScheme());
            assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
            assertTrue(uri.getPath().endsWith("voice.aac"));
        }
    }

    @Test
    public void midiRowOpensFreePlayReplay() throws InterruptedException {
        try (ActivityController<RecordFilesManagerActivity> controller = open(RecordFilesManagerActivity.TAB_MIDI)) {
            RecordFilesManagerActivity activity = controller.get();
            RecordFilesManagerFragment midi = show(activity, RecordFilesManagerActivity.TAB_MIDI);
            RecordFilesManagerFragment.onRecordClick(midi, 0, midi.requireView());

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(FreePlayModeActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(new File(midDir, "second take.mid").getAbsolutePath(), started.getStringExtra("rec_in_path"));
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
