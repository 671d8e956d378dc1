package com.jalnoren.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.jalnoren.managers.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsThePlugins() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, App.get().mainActivity);
        assertNotNull(PluginManager.get().getPlugin("Sound"));
    }
}
