package com.jalnoren.utils;

import android.app.Activity;

public class MediaPlayerUtil {
    private static final MediaPlayerUtil instance = new MediaPlayerUtil();

    public static MediaPlayerUtil getInstance() {
        return instance;
    }

    public void onInit(Activity activity) {
        // GAP
    }

    public void onResume() {
        // GAP
    }

    public void onPause() {
        // GAP
    }

    public void onDestory() {
        // GAP
    }

    public int playSound(String path, boolean loop) {
        // GAP
        return 0;
    }

    public float getSoundDuration(String path) {
        // GAP
        return 0;
    }

    public void pauseSound(int soundId) {
        // GAP
    }

    public void resumeSound(int soundId) {
        // GAP
    }

    public void stopSound(int soundId) {
        // GAP
    }

    public void pauseAllSound() {
        // GAP
    }

    public void resumeAllSound() {
        // GAP
    }

    public void stopAllSound() {
        // GAP
    }

    public void changeAudioVolume(int soundId, float volume) {
        // GAP
    }

    public boolean londSoundIsPlaying(int soundId) {
        // GAP
        return false;
    }
}
