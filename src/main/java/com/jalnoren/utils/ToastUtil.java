package com.jalnoren.utils;

import android.widget.Toast;

import com.jalnoren.app.App;

/**
 * Shows toasts from any thread by passing through UIUtil.runOnUiThread, using the application
 * context so no activity is needed.
 */
public class ToastUtil {

    private static void show(final String msg, final int length) {
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.get(), msg, length).show();
            }
        });
    }

    public static void toastShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Identical to toastShort.
     */
    public static void showToastShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void toastLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }
}
