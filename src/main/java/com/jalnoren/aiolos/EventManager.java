/*
 * Builds event maps and hands them to DataManager's event.cache. recordEvent writes at once, while
 * startEvent keeps the map in memory under its id until endEvent adds the elapsed time and writes
 * it. Both kinds get their fields from record, so a timed event's stc is its start time. Started
 * events live only in this object's map, so one that is never ended is never written.
 */
package com.jalnoren.aiolos;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps event records (id eid, arguments ar1/ar2, client time stc, app version spv, and for timed
 * events the duration dur in ms) in event.cache through DataManager; AppUsageManager.upload sends
 * them as type "3". A started event waits in memory until endEvent writes it. The lifecycle needs
 * nothing here.
 */
class EventManager {
    private static final EventManager instance = new EventManager();

    /**
     * One entry per event id: a second startEvent with the same id replaces the first one, along
     * with its start time.
     */
    private final Map<String, Map<String, Object>> started = new HashMap<>();

    public static EventManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void recordEvent(String eventId) {
        DataManager.getInstance().append("event.cache", record(eventId));
    }

    public void recordEvent(String eventId, String arg1, String arg2) {
        DataManager.getInstance().append("event.cache", record(eventId, arg1, arg2));
    }

    public void startEvent(String eventId) {
        started.put(eventId, record(eventId));
    }

    public void startEvent(String eventId, String arg1, String arg2) {
        started.put(eventId, record(eventId, arg1, arg2));
    }

    /**
     * Writes the event started under eventId with the ms since its start; nothing if none was.
     */
    public void endEvent(String eventId) {
        Map<String, Object> r = started.remove(eventId);
        if (r != null) {
            // stc holds the boxed long that record stored; e.g. a start at 5000 and an end at 7500
            // give dur 2500.
            r.put("dur", TimeUtil.getCurrentTime() - (Long) r.get("stc"));
            DataManager.getInstance().append("event.cache", r);
        }
    }

    void upload() {
        DataManager.getInstance().upload("event.cache", "3");
    }

    private static Map<String, Object> record(String eventId) {
        Map<String, Object> r = new HashMap<>();
        r.put("eid", eventId);
        r.put("stc", TimeUtil.getCurrentTime());
        r.put("spv", BaseInfo.versionName);
        return r;
    }

    private static Map<String, Object> record(String eventId, String arg1, String arg2) {
        // Builds on the plain record, so both forms carry eid, stc and spv.
        Map<String, Object> r = record(eventId);
        r.put("ar1", arg1);
        r.put("ar2", arg2);
        return r;
    }
}
