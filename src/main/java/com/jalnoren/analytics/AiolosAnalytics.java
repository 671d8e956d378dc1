/*
 * Stateless adapter between the engine's event calls and Aiolos; each overload only reshapes its
 * arguments before forwarding them.
 */
package com.jalnoren.analytics;

import com.jalnoren.aiolos.Aiolos;

import java.util.Collections;

/**
 * The engine's analytics calls, handed to Aiolos. A label alone takes the key's place, with "" as
 * the second argument. For tracks the event id is the position; label is the target package
 * (startTrack), or the map form carries key (the package) and label (how it is activated).
 */
public class AiolosAnalytics {
    private static final AiolosAnalytics instance = new AiolosAnalytics();

    public static AiolosAnalytics get() {
        return instance;
    }

    public void recordEvent(String eventId) {
        Aiolos.getInstance().recordEvent(eventId);
    }

    public void recordEvent(String eventId, String label) {
        // e.g. recordEvent("shop", "open") passes arg1 "open" and arg2 "".
        Aiolos.getInstance().recordEvent(eventId, label, "");
    }

    public void recordEvent(String eventId, String key, String label) {
        Aiolos.getInstance().recordEvent(eventId, key, label);
    }

    public void startEvent(String eventId) {
        Aiolos.getInstance().startEvent(eventId);
    }

    public void startEvent(String eventId, String label) {
        Aiolos.getInstance().startEvent(eventId, label, "");
    }

    public void startEvent(String eventId, String key, String label) {
        Aiolos.getInstance().startEvent(eventId, key, label);
    }

    public void endEvent(String eventId) {
        Aiolos.getInstance().endEvent(eventId);
    }

    public void startTrack(String eventId, String label) {
        // The position goes first, "" takes the second slot and label becomes the aims string;
        // e.g. ("p1", "pkg") becomes startTrack("p1", "", "pkg").
        Aiolos.getInstance().startTrack(eventId, "", label);
    }

    public void startTrack(String eventId, String key, String label) {
        // Here key fills the second slot, unlike the two-argument form.
        Aiolos.getInstance().startTrack(eventId, key, label);
    }

    public void startTrackMap(String eventId, String key, String label) {
        // key is not passed as the second argument; it becomes the only key of an immutable map,
        // with label as its value.
        Aiolos.getInstance().startTrack(eventId, "", Collections.singletonMap(key, label));
    }

    public void startTrackMap(String eventId, String label) {
        // The label becomes the map's only key, with "" as its value.
        Aiolos.getInstance().startTrack(eventId, "", Collections.singletonMap(label, ""));
    }
}
