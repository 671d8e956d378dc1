/*
 * One clock source for every session, event and duration time in the SDK.
 */
package com.jalnoren.aiolos;

class TimeUtil {
    /**
     * Wall-clock time in ms.
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
