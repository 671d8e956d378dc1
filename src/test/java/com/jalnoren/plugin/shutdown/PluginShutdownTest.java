/*
 * Drives the game's back-press exit flow end to end under Robolectric: a local MockWebServer
 * answers the exit-ad fetch, back() asks PlatformSystem for the exit dialog, and the assertions
 * check which dialog appears, whether the show count rises, and whether the process is killed.
 * Network state decides the dialog. No connection gives a plain confirm dialog, while a connected
 * Wi-Fi network gives the ad dialog. The international build skips both and needs a double back
 * press. Each test waits at the start of setUp because the dialog rate limit is kept in real time
 * and carries over from earlier tests.
 */
package com.jalnoren.plugin.shutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.widget.ImageView;

import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.app.MainActivity;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PluginShutdownTest {

    /**
     * The ad object is left open on purpose so each test closes it. Appending
     * ",\"updateTime\":\"1\"}" gives an ad whose shows are counted, and appending "}" alone gives
     * one that is shown but not counted.
     */
    private static final String AD = "{\"mediaType\":\"2\",\"showNum\":\"2\",\"ident\":\"e1\","
            + "\"localImagePath\":\"res/img/xx/g/recommend/com.jalnoren.demo.png\"";
    private final MockWebServer server = new MockWebServer();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Thread.sleep(510); // the plugin shows at most one dialog per 500 ms, across tests too
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void withoutWifiTheConfirmDialogShowsAndYesEndsTheApp() throws Exception {
        fetchExitAd(AD + ",\"updateTime\":\"1\"}");
        back();
        // No wifi() call comes before this, so the plain confirm dialog is expected here rather
        // than the ad dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quit the game?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The ending work is posted to the main looper, so the queue must be run before the kill
        // and finish can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onWifiTheAdDialogShowsCountsTheShowAndItsButtonsWork() throws Exception {
        fetchExitAd(AD + ",\"updateTime\":\"1\"}");
        // Without a connected Wi-Fi network the ad dialog would not be used, and the lookups by ad
        // view id below would fail.
        wifi();
        back();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) dialog.findViewById(R.id.bb_custom_dialog_exit_image_button)).getDrawable());
        // The count key is "selfad_" plus the position passed to requestAdList ("2") plus the ad
        // ident ("e1"). A value of "1" means this first show was recorded.
        assertEquals("1", PlatformSystem.getShowTime("selfad_2_e1"));
        dialog.findViewById(R.id.bb_custom_dialog_exit_btn_cancel).performClick();
        // Cancel only closes the dialog and must leave the process running.
        assertFalse(dialog.isShowing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // This keeps the second press outside the 500 ms gap, or no new dialog would appear.
        Thread.sleep(510);
        back();
        ShadowDialog.getLatestDialog().findViewById(R.id.bb_custom_dialog_exit_btn_exit).performClick();
        // The second show lifts the same key from "1" to "2" before exit kills the process.
        assertEquals("2", PlatformSystem.getShowTime("selfad_2_e1"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void adWithoutUpdateTimeShowsButIsNotCounted() throws Exception {
        fetchExitAd(AD + "}");
        wifi();
        back();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Without updateTime the dialog still shows, but the count stays at "0".
        assertEquals("0", PlatformSystem.getShowTime("selfad_2_e1"));
    }

    /** Needs ApkUtil.isInternationalApp() to read the meta-data IS_INTERNATIONAL ("1"). */
    @Test
    public void internationalBuildEndsOnlyOnASecondBackPressWithin1500Ms() throws Exception {
        App.get().METADATA.putString("IS_INTERNATIONAL", "1");
        // Real time passes before the first press, because the press window in this flow is
        // measured by the wall clock and not by the looper clock.
        Thread.sleep(1100);
        back();
        // The first press only shows a toast and arms the window.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1600);
        // After 1600 ms the 1500 ms window has closed, so this press arms a new window instead of
        // ending the app.
        back();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // This press falls inside the window armed just above, so the process is killed.
        back();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Stands for one back press. The dialog is shown through a posted task, so the main looper is
     * idled to let it appear before the test looks.
     */
    private void back() {
        PlatformSystem.showExitGameDialog();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The request path and timing of the ad fetch are set here. Points the code at the local
     * server through the jalnoren.host property before the fetch starts, then waits for the ad.
     */
    private void fetchExitAd(String ad) throws Exception {
        server.enqueue(new MockResponse().setBody("[" + ad + "]"));
        System.setProperty("jalnoren.host", server.url("/").toString());
        PlatformSystem.requestAdList("2");
        // The fetch runs off the test thread, so this polls up to 200 times every 10 ms, about 2
        // s. The assert after the loop fails if no ad arrived.
        for (int i = 0; i < 200 && PlatformSystem.getADData("2").isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertFalse(PlatformSystem.getADData("2").isEmpty());
    }

    /**
     * Sets the active network to a connected Wi-Fi network, which is the condition that picks the
     * ad dialog over the confirm dialog.
     */
    private static void wifi() {
        ConnectivityManager cm = (ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }
}
