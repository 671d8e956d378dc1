package com.jalnoren.utils.deviceutils;

import android.content.Context;

public class DeviceUtil {
    public static String getDeviceInfo() {
        // GAP
        return "";
    }

    public static String getVersionName() {
        // GAP
        return "";
    }

    public static String getLocalMacAddress() {
        // GAP
        return "";
    }

    public static void vibrate() {
        // GAP
    }

    public static String getDeviceId(Context context) {
        // GAP
        return "";
    }
}
