/*
 * A null label or map and a negative duration are left out of the line; game values are joined
 * with Arrays.toString.
 */
package com.umeng;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Umeng analytics and game-analytics SDK, which can't be had: it keeps each
 * event, page and game record it is handed, one line each, and prints it for a run.
 */
public final class UmengEvents {

    public static final List<String> received = new CopyOnWriteArrayList<>();

    /**
     * @param label    null for none
     * @param map      null for none
     * @param duration in ms, or -1 for none
     */
    public static void event(String id, String label, Map<String, String> map, long duration) {
        add("event " + id + (label == null ? "" : " " + label) + (map == null ? "" : " " + map)
                + (duration < 0 ? "" : " " + duration + "ms"));
    }

    public static void page(String label, long duration) {
        add("page " + label + " " + duration + "ms");
    }

    public static void game(String action, Object... values) {
        add("game " + action + " " + Arrays.toString(values));
    }

    private static void add(String line) {
        received.add(line);
        System.out.println("umeng <- " + line);
    }
}
