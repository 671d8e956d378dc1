/*
 * Fills static fields once, from the package manager, the secure settings and the build; the
 * records and DataManager's payloads read them later, and every field is null before init.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.jalnoren.utils.UrlUtil;

/**
 * App and device facts that the records and payloads carry. host is the analytics server,
 * UrlUtil.getBaseUrl() without its trailing "/".
 */
class BaseInfo {
    static String packageName;

    static String versionName;

    static String deviceId;

    static String deviceType;

    static String host;

    public static void init(Context context) {
        packageName = context.getPackageName();
        try {
            // If this lookup fails, versionName keeps its old value, null on the first init, and
            // records carry that value.
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceType = Build.MODEL;
        String h = UrlUtil.getBaseUrl();
        // Drops exactly one character, so DataManager can append a path that begins with "/".
        host = h.substring(0, h.length() - 1);
    }
}
