/*
 * Keeps a map from int ids to prepared MediaPlayers. playSound opens the file or asset, stores the
 * player under the next id and starts it; every other call looks the id up and quietly ignores ids
 * that are gone. Stopping, or reaching the end, removes and releases the player, and ids are never
 * reused. The activity's onPause and onResume pair up through pausedByActivity, and onDestory
 * releases everything.
 */
package com.jalnoren.utils;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.jalnoren.app.App;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plays sounds, one MediaPlayer per sound id (0 up). A path starting with "/" is a file, any other
 * an asset. A sound that stops or ends is released and its id then does nothing.
 */
public class MediaPlayerUtil {
    private static final MediaPlayerUtil instance = new MediaPlayerUtil();
    /**
     * A concurrent map, because the completion callback removes entries while other calls may be
     * looping over the keys; its iterators don't fail on removal.
     */
    private final Map<Integer, MediaPlayer> players = new ConcurrentHashMap<>();
    /** The sounds that the activity's pause paused, for its resume. */
    private final List<Integer> pausedByActivity = new ArrayList<>();
    /**
     * Counts up from 0 and is never reset, so a stopped id can't later point at a new sound.
     */
    private int nextId;

    public static MediaPlayerUtil getInstance() {
        return instance;
    }

    public void onInit(Activity activity) {
    }

    /**
     * Restarts only the sounds that onPause paused, then forgets them, so a second resume does
     * nothing.
     */
    public void onResume() {
        for (int id : pausedByActivity) {
            resumeSound(id);
        }
        pausedByActivity.clear();
    }

    public void onPause() {
        // Only players still playing are recorded, so a sound the game had paused itself stays
        // paused after the resume.
        for (Map.Entry<Integer, MediaPlayer> entry : players.entrySet()) {
            if (entry.getValue().isPlaying()) {
                entry.getValue().pause();
                pausedByActivity.add(entry.getKey());
            }
        }
    }

    public void onDestory() {
        stopAllSound();
    }

    public int playSound(String path, boolean loop) throws IOException {
        MediaPlayer player = open(path);
        // Captured as final by the completion listener, so each listener stops its own sound.
        final int id = nextId++;
        player.setLooping(loop);
        // A looping player doesn't report the end, so a looped sound lives until stopSound or
        // stopAllSound.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopSound(id);
            }
        });
        // Stored before start, so the id is already known when playback begins.
        players.put(id, player);
        player.start();
        return id;
    }

    /**
     * The length of the sound in ms.
     */
    public float getSoundDuration(String path) throws IOException {
        MediaPlayer player = open(path);
        // getDuration gives milliseconds; the throwaway player is released right away and never
        // enters the map.
        float duration = player.getDuration();
        player.release();
        return duration;
    }

    /**
     * A prepared player of the file or asset; it throws (and releases the player) when that can't
     * be read.
     */
    private MediaPlayer open(String path) throws IOException {
        MediaPlayer player = new MediaPlayer();
        try {
            if (path.startsWith("/")) {
                // setDataSource takes its own hold on the descriptor, so the stream can be closed
                // as soon as it returns.
                FileInputStream in = new FileInputStream(path);
                try {
                    player.setDataSource(in.getFD());
                } finally {
                    in.close();
                }
            } else {
                // Assets are opened by descriptor with offset and length, since an asset is a
                // slice of the app's package file.
                AssetFileDescriptor afd = App.get().getAssets().openFd(path);
                try {
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } finally {
                    afd.close();
                }
            }
            // prepare blocks until the data is ready, so playSound and getSoundDuration wait for
            // it.
            player.prepare();
            return player;
        } catch (IOException | RuntimeException e) {
            // Without this release, a failed open would leave the native player allocated; the
            // original exception is rethrown.
            player.release();
            throw e;
        }
    }

    public void pauseSound(int soundId) {
        MediaPlayer player = players.get(soundId);
        if (player != null) {
            player.pause();
        }
    }

    public void resumeSound(int soundId) {
        MediaPlayer player = players.get(soundId);
        if (player != null) {
            player.start();
        }
    }

    public void stopSound(int soundId) {
        MediaPlayer player = players.remove(soundId);
        if (player != null) {
            player.release();
        }
    }

    public void pauseAllSound() {
        // Unlike onPause, this records no ids, so onResume won't restart sounds paused here.
        for (int id : players.keySet()) {
            pauseSound(id);
        }
    }

    public void resumeAllSound() {
        for (int id : players.keySet()) {
            resumeSound(id);
        }
    }

    public void stopAllSound() {
        // Removing entries while walking the key set is allowed by the concurrent map.
        for (int id : players.keySet()) {
            stopSound(id);
        }
    }

    public void changeAudioVolume(int soundId, float volume) {
        MediaPlayer player = players.get(soundId);
        if (player != null) {
            // The same volume is set on the left and right channels.
            player.setVolume(volume, volume);
        }
    }

    /**
     * Gives false for an id that was stopped, has finished, or was never handed out.
     */
    public boolean londSoundIsPlaying(int soundId) {
        MediaPlayer player = players.get(soundId);
        return player != null && player.isPlaying();
    }
}
