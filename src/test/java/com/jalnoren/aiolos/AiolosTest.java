/*
 * Robolectric tests of the upload of tracks, events and sessions to a local MockWebServer, whose
 * address reaches the app through the jalnoren.host system property. The dispatcher answers the
 * upload path with a JSON status after an optional body delay, and every other path with 404. Each
 * test starts MainActivity, records data into a cache file, and checks what the next start sends,
 * how the cache shrinks, and that nothing is sent twice.
 */
package com.jalnoren.aiolos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalnoren.app.MainActivity;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AiolosTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher thread reads this, hence volatile. "0" makes the server refuse an upload.
     */
    private volatile String status = "1";
    /**
     * Delays the body of each answer so the test can record more data while an upload is pending.
     */
    private volatile long answerDelay;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return r.getPath().endsWith("/Log/revice") ? new MockResponse().setBody("{\"status\":\"" + status + "\"}").setBodyDelay(answerDelay, TimeUnit.MILLISECONDS)
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("jalnoren.host", server.url("/").toString());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void tracksUploadAtNextStartAndActivationOnlyOnce() throws Exception {
        startAndActivate();
        PlatformSystem.startTrack("home", "banner", "com.a.b");
        PlatformSystem.startTrackMap("box", "com.c.d", "download");
        Field f = TrackManager.class.getDeclaredField("cacheFile");
        f.setAccessible(true);
        File cache = (File) f.get(TrackManager.getInstance());
        // Both tracks are appended to the cache file, which is reached through reflection, one
        // line each.
        assertEquals(2, lines(cache));

        answerDelay = 500;
        start();
        JSONObject p = next(2000);
        assertEquals("1", p.getString("type"));
        JSONArray data = p.getJSONArray("data");
        assertEquals("com.a.b", data.getJSONObject(0).getString("aim"));
        assertEquals("download", data.getJSONObject(1).getString("aic"));
        PlatformSystem.startTrack("rest", "tip", "com.e.f"); // while the answer is on its way
        // Only the two uploaded lines are removed; the track added during the delay stays as the
        // single line.
        await(() -> lines(cache) == 1);
        assertTrue(Files.readAllLines(cache.toPath()).get(0).contains("com.e.f"));
        // No further upload follows, so neither the activation nor the uploaded tracks are sent
        // again.
        assertNull(next(300));
    }

    @Test
    public void eventsAreKeptAndUploadAtNextStart() throws Exception {
        startAndActivate();
        PlatformSystem.recordEvent("e1", "k", "l");
        PlatformSystem.startEvent("e2");
        Thread.sleep(20);
        PlatformSystem.endEvent("e2");
        File cache = file("event.cache");
        assertEquals(2, lines(cache));

        answerDelay = 500;
        start();
        JSONObject p = next(2000);
        assertEquals("3", p.getString("type"));
        JSONArray data = p.getJSONArray("data");
        assertEquals("k", data.getJSONObject(0).getString("ar1"));
        assertEquals("l", data.getJSONObject(0).getString("ar2"));
        // The 20 ms sleep between startEvent and endEvent shows up as a duration of at least 20.
        assertTrue(data.getJSONObject(1).getLong("dur") >= 20);
        PlatformSystem.recordEvent("e3"); // while the answer is on its way
        await(() -> lines(cache) == 1);
        assertTrue(Files.readAllLines(cache.toPath()).get(0).contains("e3"));
    }

    @Test
    public void sessionsUploadAtNextStart() throws Exception {
        Field count = ActivityCounter.class.getDeclaredField("activeCount");
        count.setAccessible(true);
        // Zeroes the static activeCount before the start, so the stop below is counted from a
        // known value.
        count.set(null, 0);
        ActivityController<MainActivity> c = start();
        next(2000);
        c.pause().stop();
        // Stopping the activity is expected to write one session line to usage.cache.
        assertEquals(1, lines(file("usage.cache")));

        c.start();
        assertEquals("4", next(2000).getString("type"));
    }

    @Test
    public void noNetworkOrRefusalKeepsTheCache() throws Exception {
        startAndActivate();
        PlatformSystem.recordEvent("e1");
        File cache = file("event.cache");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo on = cm.getActiveNetworkInfo();
        // A null active network stands for no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        // Without a network no upload is sent and the event stays in the cache.
        assertNull(next(300));
        assertEquals(1, lines(cache));

        shadowOf(cm).setActiveNetworkInfo(on);
        // With status "0" the upload is still sent, but the cache keeps its line afterwards.
        status = "0";
        start();
        assertEquals("3", next(2000).getString("type"));
        // The sleep gives a late removal of the line time to show.
        Thread.sleep(300);
        assertEquals(1, lines(cache));
    }

    private ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private void startAndActivate() throws Exception {
        start();
        assertEquals("2", next(2000).getString("type"));
        // Polls until the app has stored tracklogic_postActed as true after the type 2 upload.
        await(() -> SharedPreferencesUtil.getBoolean(app, "tracklogic_postActed", false));
    }

    /** The next upload's decoded payload, or null when none comes within ms. */
    private JSONObject next(long ms) throws Exception {
        // Skips requests to other paths and returns the first upload.
        for (RecordedRequest r; (r = server.takeRequest(ms, TimeUnit.MILLISECONDS)) != null; ) {
            if (r.getPath().endsWith("/Log/revice")) {
                // The first five characters of the form body are dropped before URL-decoding. The
                // value left is Base64 of the JSON payload.
                String data = URLDecoder.decode(r.getBody().readUtf8().substring(5), "UTF-8");
                return new JSONObject(new String(Base64.getDecoder().decode(data), "UTF-8"));
            }
        }
        return null;
    }

    private File file(String name) {
        return new File(app.getFilesDir(), name);
    }

    private static int lines(File f) throws Exception {
        return Files.readAllLines(f.toPath()).size();
    }

    private static void await(Callable<Boolean> c) throws Exception {
        // Polls up to 100 times 20 ms, about two seconds, then asserts once more so that a timeout
        // fails the test.
        for (int i = 0; i < 100 && !c.call(); i++) {
            Thread.sleep(20);
        }
        assertTrue(c.call());
    }
}
