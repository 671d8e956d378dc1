/*
 * Holds one MediaRecorder, its output stream and one MediaPlayer in static state. Recording and
 * listening share the recorder: listening is a recording into /dev/null used only for its level,
 * and muted marks that the game's sounds were paused for it and must be resumed. Starting a
 * recording ends any listening first, and recordAveragePower reads whichever recorder is running.
 */
package com.jalnoren.plugins.pao;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.jalnoren.utils.IOUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.PermissionUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Records the microphone to a file (AAC in MPEG-4) and plays it back. Mute listening takes the
 * microphone's level without keeping it, with the game's sounds paused meanwhile.
 */
public class RecordPao {
    private static MediaRecorder recorder;
    private static FileOutputStream output;
    private static MediaPlayer player;
    /**
     * True only while a /dev/null recording is running.
     */
    private static boolean listening;
    /**
     * Tracks a pause of the game's sounds that stopMuteListen must undo.
     */
    private static boolean muted;

    public static boolean canRecord() {
        return PermissionUtil.hasPermission(Manifest.permission.RECORD_AUDIO);
    }

    /** Records to path (its folder made if missing) until stopRecord. */
    public static void startRecord(String path, float callbackInterval, float callbackStart, float callbackEnd) {
        // Ending listening first resumes any sounds a mute listen paused; stopRecord then frees
        // the recorder.
        stopMuteListen();
        stopRecord();
        // getAbsoluteFile gives a relative path a parent, so mkdirs has a folder to create.
        new File(path).getAbsoluteFile().getParentFile().mkdirs();
        record(path);
    }

    public static void stopRecord() {
        if (recorder != null) {
            try {
                // stop throws when nothing was captured, for example right after start, and the
                // recorder is still released.
                recorder.stop();
            } catch (RuntimeException e) {
                LogUtil.e("RecordPao", "stopRecord: " + e);
            }
            recorder.release();
            recorder = null;
        }
        IOUtil.close(output);
        output = null;
        // Any stop also ends listening, but muted stays set for stopMuteListen to undo.
        listening = false;
    }

    public static void playRecord(String path) {
        stopPlayRecord();
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing on completion frees the player after each playback.
                stopPlayRecord();
            }
        });
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            LogUtil.e("RecordPao", "playRecord: " + e);
            stopPlayRecord();
        }
    }

    public static void stopPlayRecord() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The microphone's loudest level since the last call, from 0 to 1; 0 when not recording. */
    public static float recordAveragePower() {
        // getMaxAmplitude peaks at 32767, so the division maps it to 0..1; 16384 gives about 0.5.
        // Reading it also resets the peak for the next call.
        return recorder == null ? 0 : recorder.getMaxAmplitude() / 32767f;
    }

    public static void startMuteListen() {
        onlyMicVolumeListen();
        // Sounds are paused only once, and only when the listen really started.
        if (listening && !muted) {
            SoundPao.pauseAllSound();
            muted = true;
        }
    }

    public static boolean isMuteListen() {
        return listening;
    }

    /** Listens to the microphone's level only, keeping nothing and leaving the game's sounds on. */
    public static void onlyMicVolumeListen() {
        if (!listening) {
            stopRecord();
            // Stays false when the recorder could not start, so a later call tries again.
            listening = record("/dev/null");
        }
    }

    public static void stopMuteListen() {
        if (listening) {
            stopRecord();
        }
        if (muted) {
            SoundPao.resumeAllSound();
            muted = false;
        }
    }

    /** Starts recording the microphone into the file at path; false when it can't. */
    private static boolean record(String path) {
        try {
            // The stream opens before the recorder so the recorder can write through its
            // descriptor; on failure stopRecord closes whichever of the two was made.
            output = new FileOutputStream(path);
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            LogUtil.e("RecordPao", "record " + path + ": " + e);
            stopRecord();
            return false;
        }
    }
}
