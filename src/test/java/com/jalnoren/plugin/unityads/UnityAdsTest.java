/*
 * Tests the UnityAds interstitial plugin through the app's start-up, checking its results in log
 * lines under the "Interstitial" tag and in a hand-written callback. Looper time is advanced with
 * idle() to let the load finish or time out. UnityAds.loadMillis sets how long a load takes and is
 * reset after each test. Covers a single load at start, the 8-second failure timeout, and init
 * without and with a game id.
 */
package com.jalnoren.plugin.unityads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.app.MainActivity;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;
import com.jalnoren.interfaces.IInterstitial;
import com.jalnoren.interfaces.IInterstitialCallback;
import com.jalnoren.managers.PluginManager;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsTest {
    /**
     * Counted by the callback in the last test, one per loadSuccess or loadFailure.
     */
    private int successes;
    private int failures;

    @After
    public void end() {
        // Restores the 1000 ms load time so a longer load set by one test does not slow the next
        // one.
        UnityAds.loadMillis = 1000;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Counts the "Interstitial" log messages ending with the given suffix. The leading space in
     * suffixes such as " loadSuccess" keeps them from matching longer words.
     */
    private static int logged(String end) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Interstitial")) {
            n += item.msg.endsWith(end) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void startLoadsOnceAndShowNativeShows() {
        Robolectric.buildActivity(MainActivity.class).setup();
        PlatformSystem.showNative();
        // Before the load finishes, showNative must not start an ad.
        assertEquals(0, logged("onUnityAdsStart:video"));
        idle(9000);
        // Nine seconds of looper time is enough for the 1000 ms load, and exactly one success
        // shows the start-up loads only once.
        assertEquals(1, logged(" loadSuccess"));
        PlatformSystem.showNative();
        assertEquals(1, logged("onUnityAdsStart:video"));
    }

    @Test
    public void noAdAfterEightSecondsFailsOnce() {
        // A 9000 ms load outlasts the 8000 ms timeout, so the load fails at 8 s. The 2 s idle
        // after that shows the late result is not counted as a success.
        UnityAds.loadMillis = 9000;
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(8000);
        assertEquals(1, logged(" loadFailure"));
        idle(2000);
        assertEquals(0, logged(" loadSuccess"));
    }

    @Test
    public void noGameIdFailsOnceAndAGivenKeyLoads() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(9000);
        // With the "A38" meta-data removed the plugin has no game id, which is why check() returns
        // false.
        App.get().METADATA.remove("A38");
        IInterstitial ad = (IInterstitial) PluginManager.get().getPlugin("UnityAds");
        assertFalse(ad.check());
        IInterstitialCallback callback = new IInterstitialCallback() {
            public void sendUmAdKey(String network, String status) {
            }

            public void loadSuccess(String network) {
                successes++;
            }

            public void loadFailure(String network) {
                failures++;
            }
        };
        // An empty game id produces exactly one failure.
        ad.init(callback, C.AdFormat.INTERSTITIAL, "", "");
        idle(9000);
        assertEquals(1, failures);
        // A game id passed in directly lets the load succeed, even without the meta-data.
        ad.init(callback, C.AdFormat.INTERSTITIAL, "game-2", "");
        idle(9000);
        assertEquals(1, successes);
    }
}
