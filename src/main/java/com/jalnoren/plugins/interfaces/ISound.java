package com.jalnoren.plugins.interfaces;

/**
 * Sound playback by path. playSound returns an int, and the per-sound pause, resume, stop, volume
 * and playing calls each take a sound id.
 */
public interface ISound {
    int playSound(String path, boolean loop);

    float getSoundDuration(String path);

    void pauseSound(int soundId);

    void resumeSound(int soundId);

    void stopSound(int soundId);

    void pauseAllSound();

    void resumeAllSound();

    void stopAllSound();

    void changeAudioVolume(int soundID, float volume);

    boolean londSoundIsPlaying(int soundId);
}
