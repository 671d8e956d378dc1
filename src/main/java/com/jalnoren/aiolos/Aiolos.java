package com.jalnoren.aiolos;

import android.content.Context;
import java.util.Map;

public class Aiolos {
    private static final Aiolos instance = new Aiolos();

    public static Aiolos getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        // GAP
    }

    public boolean isDebug() {
        // GAP
        return false;
    }

    public void setDebug(boolean debug) {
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

    public void startTrack(String arg1, String arg2, String aims) {
        // GAP
    }

    public void startTrack(String arg1, String arg2, Map<String, String> aims) {
        // GAP
    }

    public void setUserId(String userId) {
        // GAP
    }

    public void clearUserId(String userId) {
        // GAP
    }

    public void setCustomSetting(String key, String value) {
        // GAP
    }

    public void registerLastUseDurationListener(IGetAppLastUseDurationListener listener) {
        // GAP
    }
}
