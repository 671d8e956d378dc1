package com.jalnoren.aiolos;

import android.content.Context;

class EventManager {
    private static final EventManager instance = new EventManager();

    public static EventManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        // GAP
    }

    public void onStart() {
        // GAP
    }

    public void onResume() {
        // GAP
    }

    public void onPause() {
        // GAP
    }

    public void onStop() {
        // GAP
    }

    public void recordEvent(String eventId) {
        // GAP
    }

    public void recordEvent(String eventId, String arg1, String arg2) {
        // GAP
    }

    public void startEvent(String eventId) {
        // GAP
    }

    public void startEvent(String eventId, String arg1, String arg2) {
        // GAP
    }

    public void endEvent(String eventId) {
        // GAP
    }
}
