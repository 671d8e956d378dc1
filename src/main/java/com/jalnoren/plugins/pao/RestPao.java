/*
 * Puts the game into a rest through TimerPao, storing the rest's start before the rest dialog is
 * shown.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.R;

public class RestPao {
    /**
     * Time for a rest: the game goes into a rest until the dialog's button is pressed.
     */
    public static void showRest() {
        TimerPao.intoRest();
        TimerPao.showPause(R.string.rest_title, R.string.rest_message);
    }
}
