/*
 * One shared instance forwards events, pages and timed events to UmengEvents, turning the game's
 * JSON-string maps into string maps on the way. Timing uses the starts map: beginPage and
 * onEventBegin put an elapsed-time stamp, endPage and onEventEnd remove it and send the
 * difference, so each begin pairs with one end. Once-only uploads keep their marks in SpUtil, so
 * they survive restarts; the timing stamps live in memory and are lost with the process.
 */
package com.jalnoren.umeng;

import android.content.Context;
import android.os.SystemClock;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.UserUtil;
import com.umeng.UmengEvents;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The game's Umeng statistics: events with a label or a map, the user's age, once-only uploads
 * and timed pages and events, handed to the Umeng SDK.
 */
public class UmengAnalytics {
    /**
     * Created eagerly with the class, so get never returns null.
     */
    private static final UmengAnalytics instance = new UmengAnalytics();

    /** Start times (elapsed ms) of open pages by label and of begun events by id, key and label. */
    private final Map<String, Long> starts = new HashMap<>();

    public static UmengAnalytics get() {
        return instance;
    }

    public void sendEvent4Aiolos(String eventId, String key, String label) {
        Aiolos.getInstance().recordEvent(eventId, key, label);
    }

    public void beginPage(String label) {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so
        // durations stay right; a second beginPage for the same label overwrites the earlier
        // stamp.
        starts.put("page|" + label, SystemClock.elapsedRealtime());
    }

    /** Sends the page with the time since its beginPage; a page never begun sends nothing. */
    public void endPage(String label) {
        Long start = starts.remove("page|" + label);
        if (start != null) {
            // Begun at 10000 ms and ended at 12500 ms sends 2500; the stamp was removed above, so
            // a second endPage sends nothing.
            UmengEvents.page(label, SystemClock.elapsedRealtime() - start);
        }
    }

    public void sendEvent(String eventId) {
        UmengEvents.event(eventId, null, null, -1);
    }

    public void sendEvent(String eventId, String label) {
        UmengEvents.event(eventId, label, null, -1);
    }

    /** Sends the event with the map, a JSON object string; isDebug also logs it. */
    public void sendEvent(String eventId, String map, boolean isDebug) {
        if (isDebug) {
            LogUtil.e("UmengAnalytics", eventId + " " + map);
        }
        // A map string that is not a JSON object still sends the event, with an empty map.
        UmengEvents.event(eventId, null, map(map), -1);
    }

    public void sendEvent(String eventId, Map attributes) {
        UmengEvents.event(eventId, null, attributes, -1);
    }

    public void onEventValue(Context context, String eventId, Map<String, String> attributes, int duration) {
        UmengEvents.event(eventId, null, attributes, duration);
    }

    /** Sends the event with the map and the user's age under "age". */
    public void sendEventWithAge(String eventId, String map) {
        Map<String, String> attributes = map(map);
        // Put after parsing, so it replaces any "age" the map string already held.
        attributes.put("age", UserUtil.getUserAge());
        UmengEvents.event(eventId, null, attributes, -1);
    }

    public void sendDuration(String eventId, String map, int duration) {
        UmengEvents.event(eventId, null, map(map), duration);
    }

    public void sendEventWithMap(String eventId, String key, String value) {
        UmengEvents.event(eventId, null, Collections.singletonMap(key, value), -1);
    }

    /**
     * With isUploadOnce, the event with this id and key is sent only the first time, remembered in
     * the stored values across runs.
     */
    public void sendEventWithMap(String eventId, String key, String value, boolean isUploadOnce) {
        // The mark depends on id and key only, so ("x", "lvl", "3", true) followed by ("x", "lvl",
        // "4", true) sends just the first.
        String sent = "UM_ONCE_" + eventId + "|" + key;
        // Without isUploadOnce the mark is neither read nor written, so an always-sent event does
        // not block a later once-only one.
        if (isUploadOnce) {
            if (!SpUtil.getString(sent, "").isEmpty()) {
                return;
            }
            SpUtil.putString(sent, "1");
        }
        sendEventWithMap(eventId, key, value);
    }

    public void onEventBegin(String eventId, String key, String label) {
        // Beginning the same id, key and label again overwrites the stamp; the key is built
        // exactly as in onEventEnd so the two meet.
        starts.put(eventId + "|" + key + "|" + label, SystemClock.elapsedRealtime());
    }

    /** Sends the event begun with the same id, key and label, as {key: label} with its time. */
    public void onEventEnd(Context context, String eventId, String key, String label) {
        Long start = starts.remove(eventId + "|" + key + "|" + label);
        if (start != null) {
            // Key "level" with label "3" sends {level: "3"} along with the elapsed milliseconds.
            UmengEvents.event(eventId, null, Collections.singletonMap(key, label), SystemClock.elapsedRealtime() - start);
        }
    }

    /** The game's maps come as a JSON object string; anything else gives an empty map. */
    private static Map<String, String> map(String json) {
        // LinkedHashMap keeps the keys in the JSON object's iteration order.
        Map<String, String> map = new LinkedHashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns numbers, booleans and nested objects into their string forms, so
                // every value arrives as a string.
                map.put(key, object.optString(key));
            }
        } catch (Exception e) {
            // Failure is only logged; the caller still sends its event with the empty map
            // returned.
            LogUtil.e("UmengAnalytics", "not a map: " + json);
        }
        return map;
    }
}
