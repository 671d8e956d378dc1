/*
 * Reports a failed payment to the game's global pay callback at once, whatever the place.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.app.C;
import com.jalnoren.utils.GameCallbackManager;

/**
 * Stand-in for the payment screen (pay to remove ads), which is not rebuilt here: it shows
 * nothing and answers the game unpaid.
 */
public class PayPao {
    /**
     * place is not read.
     */
    public static void showPayActivity(String place) {
        GameCallbackManager.gameCallback("PAY_CALLBACK", "GLOBAL_PAY_CALLBACK", C.PayResult.FAIL);
    }
}
