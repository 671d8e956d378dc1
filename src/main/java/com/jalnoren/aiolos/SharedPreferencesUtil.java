/*
 * Thin wrappers over one private preferences file named "aiolos"; AppUsageManager keeps its
 * last-use time here under usage_lastuse.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's flags and times, in its own preferences file.
 */
class SharedPreferencesUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("aiolos", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        // def is returned when the key has never been stored.
        return sp(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value even before it reaches disk.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long def) {
        return sp(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }
}
