/*
 * Robolectric tests of app start. Building MainActivity must register it on App and load the Sound
 * plugin. The start JSON from a local MockWebServer must feed the activity card, the web navigator
 * and the video lists that PlatformSystem exposes.
 */
package com.jalnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.jalnoren.bbmodule.system.jni.PlatformSystem;
import com.jalnoren.managers.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsThePlugins() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, App.get().mainActivity);
        assertNotNull(PluginManager.get().getPlugin("Sound"));
    }

    @Test
    public void startJsonFillsTheCardTheNavigatorAndTheVideoLists() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            public MockResponse dispatch(RecordedRequest request) {
                // Only this exact path with its package and channel query gets the JSON. Anything
                // else gets 404, so a different query makes the test run out of time.
                return request.getPath().equals("/api/app/json?package=com.jalnoren.app&channel=A001") ? new MockResponse().setBody(
                        "{\"webUrl\":\"http://h/web\",\"videoLists\":{\"songs\":[\"http://h/1.mp4\"]},\"activityCard\":{\"url\":\"http://h/card\",\"code\":\"c7\"}}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        System.setProperty("jalnoren.host", server.url("/").toString());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 250 times 20 ms, about five seconds, until isShowCardActivity stops
        // returning "0".
        for (int i = 0; i < 250 && PlatformSystem.isShowCardActivity().equals("0"); i++) {
            Thread.sleep(20);
        }
        assertEquals("c7", PlatformSystem.getActivityCardCode());
        PlatformSystem.showCardActivity();
        assertEquals("http://h/card", shadowOf(activity).getNextStartedActivity().getDataString());
        PlatformSystem.openWebNavigator("web", 1);
        assertEquals("http://h/web", shadowOf(activity).getNextStartedActivity().getDataString());
        PlatformSystem.playSpecifiedCategoryVideoList("songs", "1");
        // Runs the main-thread work that was posted, so the video view is added before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child of the content view is expected to be the VideoView playing the
        // category's first url.
        assertEquals("http://h/1.mp4", shadowOf((VideoView) content.getChildAt(content.getChildCount() - 1)).getVideoPath());
        server.shutdown();
    }
}
