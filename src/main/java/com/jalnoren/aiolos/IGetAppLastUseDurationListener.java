/*
 * AppUsageManager calls this from its onStart and onFirstStartup, on the thread that made that
 * call.
 */
package com.jalnoren.aiolos;

/**
 * Told at the start of a session how long the app went unused: the ms since the last session
 * ended, or 0 on the very first start.
 */
public interface IGetAppLastUseDurationListener {
    void onGetDuration(long duration);
}
