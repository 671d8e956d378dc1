/*
 * Checks PlatformSystem's sound calls against Robolectric's ShadowMediaPlayer. Every player the
 * code creates is recorded in creation order, so the id returned by each playSound can be matched
 * to its own player. The tests cover per-id pause, resume, volume and stop, the calls that act on
 * all sounds, file paths and missing sources, and how activity pause and resume only touch sounds
 * that are playing.
 */
package com.jalnoren.plugin.sound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.os.Looper;

import com.jalnoren.app.App;
import com.jalnoren.app.MainActivity;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;
import com.jalnoren.engine.EngineHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    /**
     * Filled by the create listener, so index 0 is the player of the first playSound in a test.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        EngineHost.hostMedia();
        // The listener is set before the activity is built so no player creation is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void end() {
        // Destroying the activity after each test keeps its lifecycle from reaching into the next
        // test.
        controller.destroy();
    }

    /**
     * Requires every recorded player to be in the given state. It passes trivially when no player
     * was created.
     */
    private void assertAll(ShadowMediaPlayer.State state) {
        for (ShadowMediaPlayer player : players) {
            assertEquals(state, player.getState());
        }
    }

    @Test
    public void eachSoundCallActsOnItsOwnPlayer() {
        int a = PlatformSystem.playSound("sounds/a.wav", false);
        int b = PlatformSystem.playSound("sounds/b.wav", true);
        ShadowMediaPlayer pa = players.get(0), pb = players.get(1);
        assertNotEquals(a, b);
        // b.wav lasts 1.2 s, against 0.5 s for a.wav, so the duration lookup is checked against a
        // value other than a.wav's.
        assertEquals(1.2f, PlatformSystem.soundDuration("sounds/b.wav"), 0.001f);
        PlatformSystem.pauseSound(a);
        assertEquals(PAUSED, pa.getState());
        assertEquals(STARTED, pb.getState());
        PlatformSystem.resumeSound(a);
        assertTrue(PlatformSystem.londSoundIsPlaying(a));
        // The id is sent as a string padded with spaces, so the volume call must still parse " 2
        // "-style input to find player b.
        PlatformSystem.changeAudioVolume(" " + b + " ", 0.5f);
        assertEquals(0.5f, pb.getLeftVolume(), 0);
        // Player a must keep its own volume, which shows that the change was applied by id only.
        assertNotEquals(0.5f, pa.getLeftVolume(), 0);
        PlatformSystem.stopSound(b);
        assertEquals(END, pb.getState());
        // a ends after 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // a was started without looping, so after 600 ms of looper time its 500 ms clip has run
        // out and its player has ended.
        assertEquals(END, pa.getState());
    }

    @Test
    public void allSoundCallsActOnEveryPlayer() {
        PlatformSystem.playSound("sounds/a.wav", true);
        PlatformSystem.playSound("sounds/b.wav", true);
        PlatformSystem.pauseAllSound();
        assertAll(PAUSED);
        PlatformSystem.resumeAllSound();
        assertAll(STARTED);
        PlatformSystem.stopAllSound();
        assertAll(END);
    }

    @Test
    public void filesPlayAndMissingSoundsGiveMinusOne() throws Exception {
        File file = new File(App.get().getCacheDir(), "a.wav");
        // Copying the asset to the cache directory lets the same sound be tried as a real file
        // path instead of an asset name.
        Files.copy(App.get().getAssets().open("sounds/a.wav"), file.toPath());
        assertEquals(0.5f, PlatformSystem.soundDuration(file.getPath()), 0.001f);
        assertTrue(PlatformSystem.playSound(file.getPath(), false) >= 0);
        // A missing asset and a missing file both make playSound return -1 rather than an id.
        assertEquals(-1, PlatformSystem.playSound("sounds/none.wav", false));
        assertEquals(-1, PlatformSystem.playSound(file.getPath() + "x", false));
    }

    @Test
    public void activityPauseResumeTouchOnlyWhatPlays() {
        int a = PlatformSystem.playSound("sounds/a.wav", true);
        int b = PlatformSystem.playSound("sounds/b.wav", true);
        // b is paused by the game before the activity pauses. Activity resume must then bring back
        // a only and leave b paused.
        PlatformSystem.pauseSound(b);
        controller.pause();
        assertFalse(PlatformSystem.londSoundIsPlaying(a));
        controller.resume();
        assertTrue(PlatformSystem.londSoundIsPlaying(a));
        assertFalse(PlatformSystem.londSoundIsPlaying(b));
    }
}
