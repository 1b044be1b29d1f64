package com.cyrilio.piano.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.common.AppPrefs;
import com.cyrilio.piano.ui.CancelPrivacyActivity;
import com.cyrilio.piano.ui.WebDetailActivity;
import com.cyrilio.piano.ui.home.HomeActivity;
import com.mera.piano.R;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The start as a user meets it: the launcher, the privacy agreement, the home screen and its pages. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    /** A free loopback port where no catalogue server answers until a test starts one. */
    private static final int PORT = freePort();

    static {
        // No catalogue server answers at the start: its sync fails at once and the start goes on.
        System.setProperty("piano.baseUrl", "http://127.0.0.1:" + PORT + "/");
    }

    private static int freePort() {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @AfterClass
    public static void forgetServer() {
        System.clearProperty("piano.baseUrl");
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private FragmentActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Lets the main looper's delayed work and the background sync run, and returns what got started. */
    private static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static DialogFragment agreement(FragmentActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("request_permissions");
    }

    @Test
    public void firstLaunchAgreeingReachesHome() throws Exception {
        FragmentActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DialogFragment dialog = agreement(splash);
        assertNotNull("the agreement shows on the first launch", dialog);
        dialog.getDialog().findViewById(R.id.ensure_action).performClick();
        Intent next = settle(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppPrefs.getHasAgreed(app));
    }

    @Test
    public void closingWithoutAgreeingStillReachesHome() throws Exception {
        FragmentActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        agreement(splash).getDialog().findViewById(R.id.close_action).performClick();
        Intent next = settle(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppPrefs.getHasAgreed(app));
    }

    @Test
    public void aLaunchAfterAgreeingSkipsTheAgreement() throws Exception {
        AppPrefs.setHasAgreed(app, true);
        AppPrefs.setLaunchCount(app, 1);
        FragmentActivity splash = launch();
        Intent next = settle(splash);
        assertNull(agreement(splash));
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, AppPrefs.getLaunchCount(app));
    }

    @Test
    public void aStartLeftDuringTheSyncGoesHomeOnReturn() throws Exception {
        AppPrefs.setHasAgreed(app, true);
        AppPrefs.setLaunchCount(app, 1);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        org.robolectric.android.controller.ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // The user leaves before the sync ends, and it ends while the screen is away.
        controller.pause();
        assertNull(settle(controller.get()));
        controller.resume();
        Intent next = settle(controller.get());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        int[] tiles = {R.id.home_free_play, R.id.home_records, R.id.home_staffs, R.id.home_devices};
        String[] screens = {"com.cyrilio.piano.ui.freeplay.FreePlayModeActivity",
                "com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity",
                "com.cyrilio.piano.ui.staffmanager.StaffManagerActivity",
                "com.cyrilio.piano.ui.devices.MidiDevicesActivity"};
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < tiles.length; i++) {
            home.lastClickTime = 0;
            home.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i], next.getComponent().getClassName());
        }
        // With no songs and only the bundled pianos stored, the song and store tiles fetch the
        // catalogue instead of opening their lists.
        for (int tile : new int[] {R.id.home_song_list, R.id.home_plugins}) {
            ShadowToast.reset();
            home.lastClickTime = 0;
            home.findViewById(tile).performClick();
            assertNull(shadowOf(home).getNextStartedActivity());
            assertEquals(app.getString(R.string.resource_updating), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theSongTileFetchesTheCatalogueOnceTheServerIsBack() throws Exception {
        AppPrefs.setHasAgreed(app, true);
        AppPrefs.setLaunchCount(app, 1);
        FragmentActivity splash = launch();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, settle(splash)).setup().get();
        server.CatalogueServer catalogue = new server.CatalogueServer(server.CatalogueServer.defaultDataDir()).start(PORT);
        try {
            home.lastClickTime = 0;
            home.findViewById(R.id.home_song_list).performClick();
            for (int i = 0; i < 100 && (home.getViewModel().getPlugins().getValue() == null
                    || home.getViewModel().getPlugins().getValue().size() <= 2); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } finally {
            catalogue.stop();
        }
        String[] screens = {"com.cyrilio.piano.ui.songs.SongListActivity",
                "com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity"};
        int[] tiles = {R.id.home_song_list, R.id.home_plugins};
        for (int i = 0; i < tiles.length; i++) {
            home.lastClickTime = 0;
            home.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull("the tile opens its list after the fetch", next);
            assertEquals(screens[i], next.getComponent().getClassName());
        }
    }

    @Test
    public void drawerItemOpensItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.handleNavigationAction(R.id.icp);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
        WebDetailActivity web = Robolectric.buildActivity(WebDetailActivity.class, page).setup().get();
        ShadowWebView webView = shadowOf(web.getBinding().webView);
        assertEquals(page.getStringExtra("url"), webView.getLastLoadedUrl());
        assertTrue(webView.getLastLoadedUrl().startsWith("http://"));
        // Back walks the page's own history before it leaves the page.
        webView.setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(web.isFinishing());
    }

    @Test
    public void backOnHomeAsksBeforeExiting() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof HomeActivity.ExitDialog);
        assertFalse(home.isFinishing());
    }

    @Test
    public void withdrawingConsentClearsIt() {
        AppPrefs.setHasAgreed(app, true);
        AppPrefs.setLaunchCount(app, 3);
        CancelPrivacyActivity screen = Robolectric.buildActivity(CancelPrivacyActivity.class).setup().get();
        CancelPrivacyActivity.onDisagreeClick(screen, (View) null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(AppPrefs.getHasAgreed(app));
        assertEquals(0, AppPrefs.getLaunchCount(app));
    }
}
