/*
 * Reads and writes strings in the private "jalnoren_sp" preferences file, fetched from the app
 * context on every call.
 */
package com.jalnoren.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnoren.app.App;

/**
 * The app's own stored values, in one preferences file.
 */
public class SpUtil {

    private static SharedPreferences sp() {
        return App.get().getSharedPreferences("jalnoren_sp", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk later, so a read right after already
        // sees the value.
        sp().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Writes at once, for values stored just before the process ends (App.exit).
     */
    public static void commitString(String key, String value) {
        // commit blocks until the value is on disk, unlike putString.
        sp().edit().putString(key, value).commit();
    }
}
