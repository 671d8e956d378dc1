/*
 * Tests the self-ad store behind PlatformSystem. requestAdList fetches the ad list for a position
 * key from a local MockWebServer, downloads any images, and keeps the ads that are still showable.
 * getADData returns the current ad as JSON, and writeShowTime with handleLocalData count shows and
 * reorder or drop ads. Show counts are kept under "selfad_" plus the position plus the ident, and
 * the tests build their keys the same way.
 */
package com.jalnoren.plugins.pao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnoren.app.MainActivity;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class BBAdSystemPaoTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The host is set after the activity is built but before any fetch, so every request
        // reaches the local server.
        System.setProperty("jalnoren.host", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fetchedAdComesBackForItsKeyWithItsImageAndItsShowCountRises() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"ident\":\"a\",\"imageUrl\":\"ads/a.png\"}]"));
        // Second queued response: the 3-byte image body, read by the image download that follows
        // the list.
        server.enqueue(new MockResponse().setBody(new Buffer().writeUtf8("png")));
        JsonObject ad = fetch("7");
        assertEquals("/api/ad/list?position=7", server.takeRequest().getPath());
        assertEquals("/ads/a.png", server.takeRequest().getPath());
        // The saved image file must hold exactly the 3 downloaded bytes.
        assertEquals(3, new File(ad.get("localImagePath").getAsString()).length());
        // A key that was never fetched gives an empty string, not null.
        assertEquals("", PlatformSystem.getADData("8"));

        PlatformSystem.writeShowTime("selfad_7_a", "100", "3");
        // Two writes with the same time value "100" add up to 2. A new value, "200", restarts the
        // count at 1.
        PlatformSystem.writeShowTime("selfad_7_a", "100", "3");
        assertEquals("2", PlatformSystem.getShowTime("selfad_7_a"));
        PlatformSystem.writeShowTime("selfad_7_a", "200", "3");
        assertEquals("1", PlatformSystem.getShowTime("selfad_7_a"));
    }

    @Test
    public void shownAdMovesBackAndLeavesAtItsShowLimit() throws Exception {
        // Two ads with a show limit of 2. After each show the shown ad moves behind the other. a,
        // b, a and b each reach 2 shows on their second show and drop out, which leaves nothing
        // after the fourth show.
        server.enqueue(new MockResponse().setBody("[{\"ident\":\"a\"},{\"ident\":\"b\"}]"));
        fetch("9");
        show("a");
        assertEquals("b", ident());
        show("b");
        assertEquals("a", ident());
        show("a");
        assertEquals("b", ident());
        show("b");
        assertEquals("", PlatformSystem.getADData("9"));
    }

    @Test
    public void fetchLeavesOutAdsAtTheirShowLimitAndAdsWhoseImageFails() throws Exception {
        // Ad "a" already has 1 show against a limit of 1, so the fetch skips it.
        PlatformSystem.writeShowTime("selfad_5_a", "1", "1");
        server.enqueue(new MockResponse().setBody("[{\"ident\":\"a\"},{\"ident\":\"b\",\"imageUrl\":\"ads/b.png\"},"
                + "{\"ident\":\"c\"}]"));
        // The 404 for b's image drops ad b, which leaves c as the only ad kept.
        server.enqueue(new MockResponse().setResponseCode(404));
        assertEquals("c", fetch("5").get("ident").getAsString());
        // Sorting the stored data again must still leave c as the current ad.
        PlatformSystem.handleLocalData("5");
        assertEquals("c", JsonParser.parseString(PlatformSystem.getADData("5")).getAsJsonObject().get("ident").getAsString());
    }

    @Test
    public void introductionAndDefaultDataAreTheAssetsDefaultSelfAds() {
        String intro = PlatformSystem.getIntroduction();
        // The introduction is the default data for position "2" wrapped as a one-element JSON
        // array.
        assertEquals("[" + PlatformSystem.getDefaultData("2") + "]", intro);
        assertTrue(intro.contains("\"localImagePath\":\"res/img/xx/g/recommend/com.jalnoren.demo.png\""));
    }

    /** One show of an ad of position 9 (show limit 2), as the exit dialog does it. */
    private static void show(String ident) {
        // The time value "1" stays the same for every show, so the counts add up instead of
        // restarting.
        PlatformSystem.writeShowTime("selfad_9_" + ident, "1", "2");
        PlatformSystem.handleLocalData("9");
    }

    private static String ident() {
        return JsonParser.parseString(PlatformSystem.getADData("9")).getAsJsonObject().get("ident").getAsString();
    }

    /**
     * Polls up to 200 times every 10 ms for the background fetch. If nothing arrives the parse of
     * an empty string fails the test.
     */
    private static JsonObject fetch(String key) throws Exception {
        PlatformSystem.requestAdList(key);
        for (int i = 0; i < 200 && PlatformSystem.getADData(key).isEmpty(); i++) {
            Thread.sleep(10);
        }
        return JsonParser.parseString(PlatformSystem.getADData(key)).getAsJsonObject();
    }
}
