/*
 * Forwards sound calls to the Sound plugin, which is looked up on every call, so a plugin
 * registered later is used at once. The ids returned by playSound are the plugin's own, and the
 * other id calls pass them back unchanged.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.managers.PluginManager;
import com.jalnoren.plugins.interfaces.ISound;

/**
 * Hands each sound call to the Sound plugin; without it, calls do nothing and return -1, 0 or false.
 */
public class SoundPao {

    /**
     * Null when no plugin is registered under "Sound"; a plugin there must implement ISound or the
     * cast throws.
     */
    private static ISound sound() {
        return (ISound) PluginManager.get().getPlugin("Sound");
    }

    public static int playSound(String path, boolean loop) {
        ISound sound = sound();
        // -1 tells the game that no sound id was made.
        return sound == null ? -1 : sound.playSound(path, loop);
    }

    public static float getSoundDuration(String path) {
        ISound sound = sound();
        // 0 when there is no plugin.
        return sound == null ? 0 : sound.getSoundDuration(path);
    }

    public static void pauseSound(int soundId) {
        ISound sound = sound();
        if (sound != null) {
            sound.pauseSound(soundId);
        }
    }

    public static void resumeSound(int soundId) {
        ISound sound = sound();
        if (sound != null) {
            sound.resumeSound(soundId);
        }
    }

    public static void stopSound(int soundId) {
        ISound sound = sound();
        if (sound != null) {
            sound.stopSound(soundId);
        }
    }

    public static void pauseAllSound() {
        ISound sound = sound();
        if (sound != null) {
            sound.pauseAllSound();
        }
    }

    public static void resumeAllSound() {
        ISound sound = sound();
        if (sound != null) {
            sound.resumeAllSound();
        }
    }

    public static void stopAllSound() {
        ISound sound = sound();
        if (sound != null) {
            sound.stopAllSound();
        }
    }

    public static void changeAudioVolume(int soundId, float volume) {
        ISound sound = sound();
        if (sound != null) {
            sound.changeAudioVolume(soundId, volume);
        }
    }

    public static boolean londSoundIsPlaying(int soundId) {
        ISound sound = sound();
        // Short-circuits to false when there is no plugin.
        return sound != null && sound.londSoundIsPlaying(soundId);
    }
}
