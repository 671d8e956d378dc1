/*
 * Keeps the total play time in preferences under C.SP.GAME_TIME as milliseconds in text. On API 24
 * and above the first running stretch starts at process start; below that it starts when this
 * class loads. The running flag makes repeated stop or start calls no-ops, so stopTime must come
 * before startTime can begin a new stretch.
 */
package com.jalnoren.managers;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import com.jalnoren.app.C;
import com.jalnoren.utils.SpUtil;

/**
 * The play timer. It runs from the start of the process (from its first use below API 24);
 * stopTime() stops it and adds the time played to C.SP.GAME_TIME (ms), startTime() runs it again.
 */
public class TimerManager {
    private static final TimerManager instance = new TimerManager();
    /**
     * Both clocks are elapsed-realtime based, so the two are comparable and include deep sleep.
     */
    private long start = Build.VERSION.SDK_INT >= 24 ? Process.getStartElapsedRealtime() : SystemClock.elapsedRealtime();
    private boolean running = true;

    public static TimerManager get() {
        return instance;
    }

    public void startTime() {
        if (!running) {
            start = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    public void stopTime() {
        if (running) {
            // Saves the total, running part included, before clearing the flag. Example: a stored
            // 5000 plus a stretch begun at 2000 and stopped at 3500 saves "6500".
            SpUtil.commitString(C.SP.GAME_TIME, String.valueOf(getGameTime()));
            running = false;
        }
    }

    /**
     * The time played in all, in ms, the running part included.
     */
    public long getGameTime() {
        // While running, this adds the unsaved stretch to the saved total without storing it; only
        // stopTime persists it.
        return Long.parseLong(SpUtil.getString(C.SP.GAME_TIME, "0")) + (running ? SystemClock.elapsedRealtime() - start : 0);
    }
}
