package com.jalnoren.aiolos;

import android.content.Context;

class SharedPreferencesUtil {
    public static boolean getBoolean(Context context, String key, boolean def) {
        // GAP
        return false;
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        // GAP
    }

    public static long getLong(Context context, String key, long def) {
        // GAP
        return 0;
    }

    public static void putLong(Context context, String key, long value) {
        // GAP
    }
}
