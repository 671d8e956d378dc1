/*
 * Exposes sound playback by forwarding each call to the MediaPlayerUtil singleton, which is set up
 * with the main activity in onCreate and then follows the plugin's resume, pause and destroy
 * callbacks. Every sound operation catches any exception, prints it and reports the method name
 * plus its arguments through MessageUtil.error instead of letting it reach the caller. playSound
 * returns an integer sound id, or -1 when nothing was started. The per-sound pause, resume, stop
 * and volume methods ignore ids below zero, so a -1 passed to them does nothing.
 */
package com.jalnoren.plugin.sound;

import com.jalnoren.app.App;
import com.jalnoren.base.BasePlugin;
import com.jalnoren.plugins.interfaces.ISound;
import com.jalnoren.utils.MediaPlayerUtil;
import com.jalnoren.utils.MessageUtil;

import java.util.HashMap;
import java.util.Map;

public class PluginSound extends BasePlugin implements ISound {

    @Override
    public void onCreate() {
        // A failed initialisation is only printed, not rethrown, so plugin creation still
        // completes.
        try {
            MediaPlayerUtil.getInstance().onInit(App.get().mainActivity);
        } catch (Exception e) {
            System.err.println("[MediaPlayerUtil]load(..) fail!");
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        MediaPlayerUtil.getInstance().onResume();
    }

    @Override
    public void onPause() {
        MediaPlayerUtil.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        MediaPlayerUtil.getInstance().onDestory();
    }


    @Override
    public int playSound(String path, boolean loop) {
        // A null path never reaches the player and falls through to the -1 result.
        if (path != null) {
            try {
                return MediaPlayerUtil.getInstance().playSound(path, loop);
            } catch (Exception e) {
                e.printStackTrace();
                // The error report carries the path and the loop flag as strings, e.g.
                // soundName=bgm.mp3 and isLoop=true.
                Map<String, String> map = new HashMap<>();
                map.put("soundName", path);
                map.put("isLoop", String.valueOf(loop));
                MessageUtil.error(getClass().getSimpleName(), "playSound", map);
            }
        }
        // -1 is the "no sound" id, and the guarded per-sound methods treat any id below zero as
        // nothing to act on.
        return -1;
    }

    @Override
    public float getSoundDuration(String path) {
        // Starting at 0 means a null path or a thrown exception yields 0 after the division below.
        float duration = 0;
        if (path != null) {
            try {
                duration = MediaPlayerUtil.getInstance().getSoundDuration(path);
            } catch (Exception e) {
                e.printStackTrace();
                Map<String, String> map = new HashMap<>();
                map.put("soundName", "" + path);
                MessageUtil.error(getClass().getSimpleName(), "getSoundDuration", map);
            }
        }
        // The player's value is divided by 1000, e.g. 2500 becomes 2.5, and the 0 fallback stays
        // 0.0.
        return duration / 1000;
    }

    @Override
    public void pauseSound(int soundId) {
        // Negative ids, such as the -1 from a failed playSound, are skipped silently and produce
        // no report.
        if (soundId > -1) {
            try {
                MediaPlayerUtil.getInstance().pauseSound(soundId);
            } catch (Exception e) {
                e.printStackTrace();
                Map<String, String> map = new HashMap<>();
                map.put("soundId", "" + soundId);
                MessageUtil.error(getClass().getSimpleName(), "pauseSound", map);
            }
        }
    }

    @Override
    public void resumeSound(int soundId) {
        if (soundId > -1) {
            try {
                MediaPlayerUtil.getInstance().resumeSound(soundId);
            } catch (Exception e) {
                e.printStackTrace();
                Map<String, String> map = new HashMap<>();
                map.put("soundId", "" + soundId);
                MessageUtil.error(getClass().getSimpleName(), "resumeSound", map);
            }
        }
    }

    @Override
    public void stopSound(int soundId) {
        if (soundId > -1) {
            try {
                MediaPlayerUtil.getInstance().stopSound(soundId);
            } catch (Exception e) {
                e.printStackTrace();
                Map<String, String> map = new HashMap<>();
                map.put("soundId", "" + soundId);
                MessageUtil.error(getClass().getSimpleName(), "stopSound", map);

            }
        }
    }

    @Override
    public void pauseAllSound() {
        try {
            MediaPlayerUtil.getInstance().pauseAllSound();
        } catch (Exception e) {
            e.printStackTrace();
            // The all-sound methods take no arguments, so their error report is an empty map.
            HashMap<String, String> map = new HashMap<>();
            MessageUtil.error(getClass().getSimpleName(), "pauseAllSound", map);

        }
    }

    @Override
    public void resumeAllSound() {
        try {
            MediaPlayerUtil.getInstance().resumeAllSound();
        } catch (Exception e) {
            e.printStackTrace();
            HashMap<String, String> map = new HashMap<>();
            MessageUtil.error(getClass().getSimpleName(), "resumeAllSound", map);

        }
    }

    @Override
    public void stopAllSound() {
        try {
            MediaPlayerUtil.getInstance().stopAllSound();
        } catch (Exception e) {
            e.printStackTrace();
            HashMap<String, String> map = new HashMap<>();
            MessageUtil.error(getClass().getSimpleName(), "stopAllSound", map);

        }
    }

    @Override
    public void changeAudioVolume(int soundID, float volume) {
        // Only the id is guarded, and the volume is passed through unchecked.
        if (soundID > -1) {
            try {
                MediaPlayerUtil.getInstance().changeAudioVolume(soundID, volume);
            } catch (Exception e) {
                e.printStackTrace();
                Map<String, String> map = new HashMap<>();
                map.put("soundId", "" + soundID);
                map.put("volume", "" + volume);
                MessageUtil.error(getClass().getSimpleName(), "changeAudioVolume", map);

            }
        }
    }

    @Override
    public boolean londSoundIsPlaying(int soundId) {
        // Unlike the other per-sound methods there is no id guard here, so -1 reaches the player.
        // Any exception is reported and the answer becomes false.
        try {
            return MediaPlayerUtil.getInstance().londSoundIsPlaying(soundId);
        } catch (Exception e) {
            e.printStackTrace();
            HashMap<String, String> map = new HashMap<>();
            map.put("soundId", "" + soundId);
            MessageUtil.error(getClass().getSimpleName(), "londSoundIsPlaying", map);

        }
        return false;
    }

}
