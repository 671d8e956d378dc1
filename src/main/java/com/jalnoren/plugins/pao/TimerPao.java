/*
 * Controls the play timer for rests and pauses. intoRest stops the timer and stores when the rest
 * began, and showPause stops it and shows a dialog whose button starts it again.
 */
package com.jalnoren.plugins.pao;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.managers.TimerManager;
import com.jalnoren.utils.KeyChainUtil;
import com.jalnoren.utils.UIUtil;

public class TimerPao {
    /**
     * The game goes into a rest: the play timer stops and the rest's start time is kept.
     */
    public static void intoRest() {
        TimerManager.get().stopTime();
        KeyChainUtil.get().setKeyChain(C.Keychain.REST_START, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Stops the play timer and shows a plain dialog whose button runs it again.
     */
    static void showPause(final int title, final int message) {
        // The timer stops at once on the calling thread, before the dialog is posted.
        TimerManager.get().stopTime();
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is not cancelable, so back or an outside tap can't close it without
                // restarting the timer.
                new AlertDialog.Builder(App.get().getCurrentAct()).setTitle(title).setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.bb_resume, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only this button restarts the timer.
                                TimerManager.get().startTime();
                            }
                        }).show();
            }
        });
    }
}
