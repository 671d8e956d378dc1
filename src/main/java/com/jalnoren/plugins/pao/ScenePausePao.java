/*
 * Shows TimerPao's pause dialog with the pause title and message.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.R;

public class ScenePausePao {
    /**
     * Pauses the game (and its play timer) until the dialog's button is pressed.
     */
    public static void showPauseScene() {
        TimerPao.showPause(R.string.pause_title, R.string.pause_message);
    }
}
