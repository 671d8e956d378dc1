/*
 * Gathers device facts for the game: a JSON summary of build and screen, the app version, the
 * Wi-Fi MAC, the phone's device id, and a short vibration.
 */
package com.jalnoren.utils.deviceutils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.jalnoren.app.App;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtil {
    /**
     * The device as a JSON object: brand, manufacturer, model, Android release and SDK level, and
     * the screen's width, height (pixels) and density.
     */
    public static String getDeviceInfo() {
        // Metrics come from the app's resources, so width and height are pixels in the current
        // orientation.
        DisplayMetrics dm = App.get().getResources().getDisplayMetrics();
        try {
            return new JSONObject()
                    .put("brand", Build.BRAND)
                    .put("manufacturer", Build.MANUFACTURER)
                    .put("model", Build.MODEL)
                    .put("release", Build.VERSION.RELEASE)
                    .put("sdk", Build.VERSION.SDK_INT)
                    .put("width", dm.widthPixels)
                    .put("height", dm.heightPixels)
                    .put("density", dm.density)
                    .toString();
        } catch (JSONException e) {
            // JSONObject.put throws for a double that isn't finite, such as a NaN density; the
            // caller then gets an empty object.
            return "{}";
        }
    }

    public static String getVersionName() {
        return App.get().versionName;
    }

    /**
     * The Wi-Fi MAC address (newer Androids give every app the same fixed one).
     */
    public static String getLocalMacAddress() {
        // Fetched from the application context, so the Wi-Fi service isn't tied to an activity.
        WifiManager wifi = (WifiManager) App.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    /**
     * A short buzz of 200 ms.
     */
    public static void vibrate() {
        ((Vibrator) App.get().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
    }

    /**
     * The phone's IMEI, or "" when the app may not read it.
     */
    public static String getDeviceId(Context context) {
        try {
            // Without the phone-state permission the system throws SecurityException, which is
            // caught below.
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            // A device with no id gives null, which is turned into "".
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }
}
