/*
 * Thin wrappers over android.util.Log with fixed tags; String.valueOf turns a null message into
 * the text "null".
 */
package com.jalnoren.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "Jalnoren";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void t(String msg) {
        Log.i("Test", String.valueOf(msg));
    }

    public static void inter(String msg) {
        Log.i("Interstitial", String.valueOf(msg));
    }
}
