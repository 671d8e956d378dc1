/*
 * Shows a one-button dialog on the UI thread, from any thread, built on the current activity.
 */
package com.jalnoren.utils;

import android.app.AlertDialog;

import com.jalnoren.app.App;

public class NoticeUtil {
    /**
     * Shows a notice dialog: title, the content, and one button labelled label that closes it.
     */
    public static void showNotice(final String content, final String label, final String title) {
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog needs the activity in front; the button's null listener only closes
                // it.
                new AlertDialog.Builder(App.get().getCurrentAct())
                        .setTitle(title)
                        .setMessage(content)
                        .setPositiveButton(label, null)
                        .show();
            }
        });
    }
}
