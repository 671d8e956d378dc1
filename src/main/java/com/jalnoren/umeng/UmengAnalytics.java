package com.jalnoren.umeng;

import android.content.Context;
import java.util.Map;

public class UmengAnalytics {
    private static final UmengAnalytics instance = new UmengAnalytics();

    public static UmengAnalytics get() {
        return instance;
    }

    public void sendEvent4Aiolos(String eventId, String key, String label) {
        // GAP
    }

    public void beginPage(String label) {
        // GAP
    }

    public void endPage(String label) {
        // GAP
    }

    public void sendEvent(String eventId) {
        // GAP
    }

    public void sendEvent(String eventId, String label) {
        // GAP
    }

    public void sendEvent(String eventId, String map, boolean isDebug) {
        // GAP
    }

    public void sendEvent(String eventId, Map attributes) {
        // GAP
    }

    public void onEventValue(Context context, String eventId, Map<String, String> attributes, int duration) {
        // GAP
    }

    public void sendEventWithAge(String eventId, String map) {
        // GAP
    }

    public void sendDuration(String eventId, String map, int duration) {
        // GAP
    }

    public void sendEventWithMap(String eventId, String key, String value) {
        // GAP
    }

    public void sendEventWithMap(String eventId, String key, String value, boolean isUploadOnce) {
        // GAP
    }

    public void onEventBegin(String eventId, String key, String label) {
        // GAP
    }

    public void onEventEnd(Context context, String eventId, String key, String label) {
        // GAP
    }
}
