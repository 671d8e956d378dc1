package com.jalnoren.aiolos;

class TimeUtil {
    public static long getCurrentTime() {
        // GAP
        return 0;
    }
}
