/*
 * One Robolectric test of the plugin update path against a local MockWebServer. The plugin list
 * offers version 3 of a demo plugin, the download endpoint points to a jar path, and the jar
 * itself is served from a file. The test checks that the jar is installed and its version saved.
 * It checks how checkAndUpdatePlugin answers for saved versions below, equal to and above 3, and
 * that a failed install is written to event.cache.
 */
package com.jalnoren.plugin.replugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnoren.app.App;
import com.jalnoren.app.MainActivity;
import com.jalnoren.plugin.replugin.callback.ActivityInterceptor;
import com.jalnoren.plugin.replugin.callback.PluginInstallListener;
import com.jalnoren.plugin.replugin.manager.PluginVersionStore;
import com.jalnoren.plugin.replugin.manager.RePluginManager;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RePluginTest {

    private static final String PKG = "com.jalnoren.demo.plugin";

    @Test
    public void newerPluginIsSavedDownloadedAndInstalled() throws Exception {
        final byte[] jar = Files.readAllBytes(Paths.get("stubs/files/plugins/" + PKG + ".jar"));
        // Collects every requested path so the test can check which endpoint a later call asked
        // for.
        final BlockingQueue<String> asked = new LinkedBlockingQueue<>();
        final CountDownLatch attached = new CountDownLatch(1);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getPath();
                asked.add(path);
                if (path.equals("/api/plugin/list")) {
                    return new MockResponse().setBody("{\"data\":[{\"packageName\":\"" + PKG
                            + "\",\"versionCode\":3,\"pluginState\":2}]}");
                }
                if (path.equals("/api/plugin/download")) {
                    return new MockResponse().setBody("{\"data\":{\"url\":\"/p.jar\"}}");
                }
                // Holds the jar back, for up to 10 seconds, until RePlugin.attach has run, so the
                // install callback is registered before the download finishes.
                attached.await(10, TimeUnit.SECONDS);
                return new MockResponse().setBody(new Buffer().write(jar));
            }
        });
        System.setProperty("jalnoren.host", server.url("/").toString());
        Robolectric.buildActivity(MainActivity.class).setup();
        final BlockingQueue<PluginInfo> installed = new LinkedBlockingQueue<>();
        // The anonymous listener calls the base do__6, then hands the PluginInfo to the queue the
        // test waits on.
        RePlugin.attach(new ActivityInterceptor(App.get()), new PluginInstallListener(App.get()) {
            @Override
            public void do__6(PluginInfo pluginInfo) {
                super.do__6(pluginInfo);
                installed.add(pluginInfo);
            }
        });
        attached.countDown();

        assertEquals(3, installed.poll(10, TimeUnit.SECONDS).getVersion());
        assertEquals(3, RePlugin.getPluginVersion(PKG));
        assertEquals(3, PluginVersionStore.getInstance().getSavedVersion(PKG));
        assertTrue(new File(PluginConfig.getPluginDir() + PKG + ".jar").exists());

        RePluginManager manager = RePluginManager.getInstance();
        PluginVersionStore.getInstance().saveVersion(PKG, 2);
        // A saved version of 2 or 3 against the offered 3 returns true. A saved 4 returns false
        // and leads to a request to the download endpoint.
        assertTrue(manager.checkAndUpdatePlugin(App.get(), PKG));
        PluginVersionStore.getInstance().saveVersion(PKG, 3);
        assertTrue(manager.checkAndUpdatePlugin(App.get(), PKG));
        PluginVersionStore.getInstance().saveVersion(PKG, 4);
        // Cleared just before the call, so the next path polled belongs to it.
        asked.clear();
        assertFalse(manager.checkAndUpdatePlugin(App.get(), PKG));
        assertEquals("/api/plugin/download", asked.poll(10, TimeUnit.SECONDS));

        // A failed install of an older jar is recorded.
        RePlugin.install("src/test/files/plugin-v2.jar");
        // The recorded line is matched by a fixed string that the app writes for this failure.
        assertTrue(new String(Files.readAllBytes(new File(App.get().getFilesDir(), "event.cache").toPath())).contains("eb4f8040"));
        server.shutdown();
    }
}
