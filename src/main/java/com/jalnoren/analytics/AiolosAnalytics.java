package com.jalnoren.analytics;

public class AiolosAnalytics {
    private static final AiolosAnalytics instance = new AiolosAnalytics();

    public static AiolosAnalytics get() {
        return instance;
    }

    public void recordEvent(String eventId) {
        // GAP
    }

    public void recordEvent(String eventId, String label) {
        // GAP
    }

    public void recordEvent(String eventId, String key, String label) {
        // GAP
    }

    public void startEvent(String eventId) {
        // GAP
    }

    public void startEvent(String eventId, String label) {
        // GAP
    }

    public void startEvent(String eventId, String key, String label) {
        // GAP
    }

    public void endEvent(String eventId) {
        // GAP
    }

    public void startTrack(String eventId, String label) {
        // GAP
    }

    public void startTrack(String eventId, String key, String label) {
        // GAP
    }

    public void startTrackMap(String eventId, String key, String label) {
        // GAP
    }

    public void startTrackMap(String eventId, String label) {
        // GAP
    }
}
