package com.jalnoren.managers;

public class TimerManager {
    private static final TimerManager instance = new TimerManager();

    public static TimerManager get() {
        return instance;
    }

    public void stopTime() {
        // GAP
    }
}
