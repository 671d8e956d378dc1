package com.jalnoren.aiolos;

import android.content.Context;

class BaseInfo {
    static String packageName;

    static String versionName;

    static String deviceId;

    static String deviceType;

    static String host;

    public static void init(Context context) {
        // GAP
    }
}
