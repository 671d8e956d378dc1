/*
 * Tests downloads through PlatformSystem and DownloadManager against one MockWebServer. Its
 * dispatcher serves /slow as a throttled 64 KiB pattern that honours a Range offset, /a.apk as the
 * body "apk", and a 404 for any other path. Progress is read as a percentage string and polled by
 * await. The host property is set before the activity is built, and the server is shut down after
 * each test.
 */
package com.jalnoren.utils.downloadutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalnoren.app.C;
import com.jalnoren.app.MainActivity;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Shared by all tests and refilled in setUp with i truncated to a byte, so a download that
     * loses or reorders bytes fails the array comparison.
     */
    private static final byte[] DATA = new byte[64 * 1024];
    private final MockWebServer server = new MockWebServer();
    /** Ranges asked for /slow, "" when none. */
    private final BlockingQueue<String> ranges = new LinkedBlockingQueue<>();
    private Activity activity;
    private String url;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < DATA.length; i++) {
            DATA[i] = (byte) i;
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                if (!request.getPath().equals("/slow")) {
                    return request.getPath().equals("/a.apk") ? new MockResponse().setBody("apk")
                            : new MockResponse().setResponseCode(404);
                }
                ranges.add(range == null ? "" : range);
                // Keeps only the digits of the header, so "bytes=1234-" gives 1234; this holds
                // only for an open range with no end.
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
                // A Range gets 206 and the bytes from its offset. The throttle sends 4096 bytes
                // every 30 ms, 16 chunks or about 0.5 s for the full body, leaving time to see
                // partial progress, pause or cancel.
                return new MockResponse().setResponseCode(range == null ? 200 : 206)
                        .setBody(new Buffer().write(DATA, from, DATA.length - from))
                        .throttleBody(4096, 30, TimeUnit.MILLISECONDS);
            }
        });
        server.start();
        url = server.url("/").toString();
        System.setProperty("jalnoren.host", url);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fileAndApkAreDownloadedAndTheApkHandedToTheInstaller() throws Exception {
        PlatformSystem.downloadFile("f.bin", url + "slow", "pkg");
        await(() -> Integer.parseInt(PlatformSystem.getDownloadProcess("f.bin")) > 0);
        await(() -> PlatformSystem.getDownloadProcess("f.bin").equals("100"));
        // The name passed to downloadFile becomes the file name under SDCARD_SELF_PATH, and its
        // bytes must equal DATA.
        assertArrayEquals(DATA, Files.readAllBytes(new File(C.Path.SDCARD_SELF_PATH + "f.bin").toPath()));

        PlatformSystem.dlApk("ad", url + "a.apk", "com.demo.a");
        await(() -> PlatformSystem.getApkDlProgress("ad", "com.demo.a").equals("100"));
        String apk = DownloadManager.getApkPath("com.demo.a");
        assertEquals("apk", new String(Files.readAllBytes(new File(apk).toPath())));
        PlatformSystem.install(apk, "com.demo.a", "ad");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The install intent must view the apk through a uri whose path is the downloaded file's
        // path.
        assertEquals(apk, intent.getData().getPath());
    }

    @Test
    public void pausedDownloadResumesFromItsBytes() throws Exception {
        PlatformSystem.downloadFile("p.bin", url + "slow", "pkg");
        await(() -> Integer.parseInt(PlatformSystem.getDownloadProcess("p.bin")) > 0);
        PlatformSystem.pauseDownloadFile("p.bin");
        PlatformSystem.downloadFile("p.bin", url + "slow", "pkg");
        await(() -> PlatformSystem.getDownloadProcess("p.bin").equals("100"));
        // The first request had no Range; the resumed one must ask from a nonzero byte, and the
        // joined file must still equal DATA.
        assertEquals("", ranges.take());
        assertTrue(ranges.take().matches("bytes=[1-9]\\d*-"));
        assertArrayEquals(DATA, Files.readAllBytes(new File(C.Path.SDCARD_SELF_PATH + "p.bin").toPath()));
    }

    @Test
    public void cancelledDownloadIsRemoved() throws Exception {
        PlatformSystem.downloadFile("c.bin", url + "slow", "pkg");
        await(() -> Integer.parseInt(PlatformSystem.getDownloadProcess("c.bin")) > 0);
        PlatformSystem.cancel(url + "slow");
        // Gives the download thread 200 ms to stop and delete its files before they are checked.
        Thread.sleep(200);
        assertFalse(new File(C.Path.SDCARD_SELF_PATH + "c.bin.temp").exists());
        assertFalse(new File(C.Path.SDCARD_SELF_PATH + "c.bin").exists());
        assertEquals("0", PlatformSystem.getDownloadProcess("c.bin"));
    }

    @Test
    public void failedDownloadIsState4WithTheHttpCode() throws Exception {
        final BlockingQueue<DownloadInfo> told = new LinkedBlockingQueue<>();
        // A missing path gets a 404, and the listener is called with the DownloadInfo, here put
        // into a queue so the test thread can wait for it.
        DownloadManager.get().dlJarWithPool(DownloadManager.get().getDownloadInfo(url + "none", ".jar", "x",
                C.Path.JAR_PATH + "/"), new DownloadManager.DownloadListener() {
            @Override
            public void doDownload(DownloadInfo info) {
                told.add(info);
            }
        });
        // poll returns null after 10 s, and the next line then throws NullPointerException.
        DownloadInfo info = told.poll(10, TimeUnit.SECONDS);
        // Failure is expected as state 4 with the HTTP code in errorCode, and progress as "-1".
        assertEquals(4, info.state);
        assertEquals(404, info.errorCode);
        assertEquals("-1", PlatformSystem.getDownloadProcess("x"));
    }

    /**
     * Up to 200 rounds of 50 ms, about 10 s; exceptions from done, such as parseInt on a
     * non-numeric progress, propagate, and the final assertTrue fails the test on timeout.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }
}
