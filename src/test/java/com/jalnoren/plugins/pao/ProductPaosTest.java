/*
 * Tests that drive PlatformSystem's static calls against a freshly set up MainActivity and check
 * the play timer, stored preferences, dialogs, started intents, HTTP requests and log files. start
 * builds the activity before each test. Network tests first point the "jalnoren.host" system
 * property at a MockWebServer with its reply already queued. Background answers are polled by
 * await, which also runs the main looper so that callbacks posted there get delivered. stop shuts
 * every server down after the test.
 */
package com.jalnoren.plugins.pao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.jalnoren.app.C;
import com.jalnoren.app.MainActivity;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;
import com.jalnoren.listeners.AppUpdateListener;
import com.jalnoren.listeners.LogFuncListener;
import com.jalnoren.managers.TimerManager;
import com.jalnoren.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ProductPaosTest {
    private Activity activity;
    /**
     * One slot that the anonymous listener can write into. It stays null until a callback arrives,
     * and failures get a "fail " prefix so that one slot tells the two outcomes apart.
     */
    private final String[] answer = new String[1];
    /**
     * Every server that server() creates is kept here, so stop shuts them all down even when a
     * test creates two.
     */
    private final List<MockWebServer> servers = new ArrayList<>();
    private final AppUpdateListener listener = new AppUpdateListener() {
        public void onSuccess(String info) { answer[0] = info; }
        public void onFail(String error) { answer[0] = "fail " + error; }
    };

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        for (MockWebServer server : servers) {
            server.shutdown();
        }
    }

    /**
     * Moves the paused main looper's clock on by ms and runs every task due by then; idle(0) runs
     * only tasks that are already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Null when no alert dialog has been shown, so click then throws NullPointerException.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The idle(0) lets the handlers that the click posts run before the next assertion.
     */
    private static void click(int button) {
        dialog().getButton(button).performClick();
        idle(0);
    }

    /**
     * Stored play time in ms, kept as a string; "0" when nothing is stored, and parseLong throws
     * on a non-numeric value.
     */
    private long gameTime() {
        return Long.parseLong(SpUtil.getString(C.SP.GAME_TIME, "0"));
    }

    /**
     * Each call replaces the host property, so in the self-update test the second check reaches
     * the second server and its own queued reply.
     */
    private MockWebServer server(MockResponse response) {
        MockWebServer server = new MockWebServer();
        servers.add(server);
        server.enqueue(response);
        System.setProperty("jalnoren.host", server.url("/").toString());
        return server;
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 s, and returns quietly on timeout so that the
     * assertion after it reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(0);
        }
    }

    private void awaitAnswer() throws InterruptedException {
        await(() -> answer[0] != null);
    }

    /**
     * Trace: resuming from pause and then 60 s give about 60000 ms at intoRest; 60 s spent in rest
     * leave the stored time unchanged; after resuming, 30 s add about 30000 ms, seen live in
     * TimerManager and in storage after showPauseScene.
     */
    @Test
    public void restAndPauseStopThePlayTimerUntilResumed() {
        PlatformSystem.showPauseScene();
        click(AlertDialog.BUTTON_POSITIVE);
        long before = gameTime();
        idle(60000);
        PlatformSystem.intoRest();
        long rested = gameTime();
        assertEquals(60000, rested - before, 500);
        idle(60000);
        PlatformSystem.showRest();
        assertEquals(rested, gameTime());
        click(AlertDialog.BUTTON_POSITIVE);
        idle(30000);
        assertEquals(30000, TimerManager.get().getGameTime() - rested, 500);
        PlatformSystem.showPauseScene();
        assertEquals(30000, gameTime() - rested, 500);
    }

    @Test
    public void parentCenterStoresTheScheduleAndShowsTheBaby() {
        // isOpen arrives as a number and with an extra key x; the expected stored schedule has
        // isOpen as a string and no x.
        PlatformSystem.updateTakeEffect("{\"isOpen\":1,\"wakeTime\":\"7\",\"sleepTime\":\"21\",\"restTime_new\":\"20\",\"x\":0}");
        assertEquals("{\"isOpen\":\"1\",\"wakeTime\":\"7\",\"sleepTime\":\"21\",\"restTime_new\":\"20\"}",
                PlatformSystem.getPersonalizedSchedule());
        PlatformSystem.setKeyChain(C.Keychain.USER_NICKNAME, "Kiki");
        // 150000 ms is 2.5 minutes, and the expected text "Played: 2 min" shows whole minutes
        // rounded down.
        SpUtil.putString(C.SP.GAME_TIME, "150000");
        PlatformSystem.showParentCenter();
        String message = shadowOf(dialog()).getMessage().toString();
        assertTrue(message, message.contains("Kiki") && message.contains("Played: 2 min"));
    }

    @Test
    public void updateBabyInfoShowsOnceAndAsksTheParentVerify() {
        // With the flag deleted, the first call is expected to return "1" and the second "0", so
        // the dialog appears once.
        PlatformSystem.deleteKeyChain(C.Keychain.FIRST_OPEN_UPDATE_BABY_INFO_DIALOG);
        assertEquals("1", PlatformSystem.showUpdateBabyInfoDialog());
        assertEquals("0", PlatformSystem.showUpdateBabyInfoDialog());
        click(AlertDialog.BUTTON_POSITIVE);
        // The positive button must start an activity for a result with the UPDATEBABY_VERIFY
        // request code.
        assertEquals(C.RequestCode.UPDATEBABY_VERIFY, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void localBoxListsTheBoxAppsNotInstalled() {
        // Of the two box apps, com.jalnoren.app is the package this app reports in its update
        // request and is expected to count as installed, so only ABC is listed.
        PlatformSystem.setKeyChain(C.Keychain.BOX_CHANNEL_APP_DATA, "[{\"appKey\":\"com.jalnoren.app\",\"appName\":\"Me\"},"
                + "{\"appKey\":\"com.example.abc\",\"appName\":\"ABC\"}]");
        assertEquals("1", PlatformSystem.isShowTreasureChest());
        assertEquals("[{\"appKey\":\"com.example.abc\",\"appName\":\"ABC\"}]", PlatformSystem.getUninstallApkData());
        assertTrue(PlatformSystem.isOpenLocalBox());
        PlatformSystem.openLocalBox();
        assertEquals("ABC", shadowOf(dialog()).getItems()[0]);
    }

    @Test
    public void updateCheckAnswersTheListenerFromTheServer() throws Exception {
        String info = "{\"versionCode\":2,\"url\":\"http://h/a.apk\"}";
        MockWebServer server = server(new MockResponse().setBody(info));
        PlatformSystem.getUpdateInfo("cfg", 1, listener);
        // takeRequest blocks until the request arrives; the query carries versionCode 1 and cfg
        // from the call, plus package, channel and lock.
        assertEquals("/api/app/update?package=com.jalnoren.app&versionCode=1&channel=A001&cfg=cfg&lock=1",
                server.takeRequest().getPath());
        awaitAnswer();
        assertEquals(info, answer[0]);
        // After a reply with versionCode 2, isUpdate must report true and the launch must open the
        // reply's url.
        assertTrue(PlatformSystem.isUpdate());
        PlatformSystem.launchJalnorenUpdate();
        assertEquals("http://h/a.apk", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void selfUpdateOffersOnlyANewerVersion() throws Exception {
        // A reply with versionCode 2 must show a dialog whose positive button views the apk url;
        // the later reply with versionCode 1 and true must show only the newest-version toast.
        server(new MockResponse().setBody("{\"versionCode\":2,\"url\":\"http://h/a.apk\"}"));
        PlatformSystem.selfUpdate(false);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        click(AlertDialog.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " http://h/a.apk", intent.getAction() + " " + intent.getDataString());
        server(new MockResponse().setBody("{\"versionCode\":1}"));
        PlatformSystem.selfUpdate(true);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This is the newest version.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedUpdateCheckAnswersTheFailure() throws Exception {
        server(new MockResponse().setResponseCode(500));
        // A 500 reply must reach onFail with the text "HTTP 500".
        PlatformSystem.getUpdateInfo("", 0, listener);
        awaitAnswer();
        assertEquals("fail HTTP 500", answer[0]);
    }

    @Test
    public void gameLogIsWrittenAndHandedToTheFunction() throws Exception {
        final StringBuilder handed = new StringBuilder();
        PlatformSystem.addLogFunction("com.jalnoren.game", new LogFuncListener() {
            public void onLog(String line) { handed.append(line); }
        });
        PlatformSystem.addGameLog("E", "boom", 2);
        // The handed line must end with the level, the number and the message as " E/2: boom".
        assertTrue(handed.toString(), handed.toString().endsWith(" E/2: boom"));
        File[] logs = activity.getFilesDir().listFiles((dir, name) -> name.startsWith(C.Normal.LOG_PLUGIN_PREFIX));
        // logs[0] assumes exactly one file with the log prefix, and its content must be the handed
        // line plus one newline.
        assertEquals(handed + "\n", new String(Files.readAllBytes(logs[0].toPath())));
    }
}
