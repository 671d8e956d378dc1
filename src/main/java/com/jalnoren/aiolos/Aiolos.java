/*
 * Forwards every analytics call to AiolosCore through one shared instance and keeps the debug flag
 * that the managers read through isDebug. Host code calls the lifecycle methods from an activity's
 * own callbacks, as MainActivity does.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import java.util.Map;

/**
 * The analytics SDK's public entry: each call is handed to AiolosCore. Starts and stops are counted
 * in ActivityCounter before the managers see them.
 */
public class Aiolos {
    private static final Aiolos instance = new Aiolos();

    /**
     * Starts false; MainActivity sets it from the manifest before it calls init.
     */
    private boolean debug;

    public static Aiolos getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        AiolosCore.getInstance().init(context, appKey, channel);
    }

    /**
     * In debug mode the SDK logs what it records and sends, and checks startTrack's arguments.
     */
    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void onStart() {
        ActivityCounter.increment();
        AiolosCore.getInstance().onStart();
    }

    public void onResume() {
        AiolosCore.getInstance().onResume();
    }

    public void onPause() {
        AiolosCore.getInstance().onPause();
    }

    public void onStop() {
        // Decremented first so that, when the last started activity stops, AppUsageManager.onStop
        // finds no activity left and closes the session.
        ActivityCounter.decrement();
        AiolosCore.getInstance().onStop();
    }

    public void recordEvent(String eventId) {
        AiolosCore.getInstance().recordEvent(eventId);
    }

    public void recordEvent(String eventId, String arg1, String arg2) {
        AiolosCore.getInstance().recordEventWithArgs(eventId, arg1, arg2);
    }

    public void startEvent(String eventId) {
        AiolosCore.getInstance().startEvent(eventId);
    }

    public void startEvent(String eventId, String arg1, String arg2) {
        AiolosCore.getInstance().startEventWithArgs(eventId, arg1, arg2);
    }

    public void endEvent(String eventId) {
        AiolosCore.getInstance().endEvent(eventId);
    }

    public void startTrack(String arg1, String arg2, String aims) {
        AiolosCore.getInstance().startTrack(arg1, arg2, aims);
    }

    /**
     * Map form of startTrack; AiolosAnalytics.startTrackMap builds its one-entry map.
     */
    public void startTrack(String arg1, String arg2, Map<String, String> aims) {
        AiolosCore.getInstance().startTrackWithAims(arg1, arg2, aims);
    }
}
