/*
 * Answers every payment as failed through the game's global pay callback, at once, whatever
 * product or amount is passed.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.app.C;
import com.jalnoren.utils.GameCallbackManager;

/**
 * Stand-in for the Huawei in-app payment service, which is not rebuilt here: every payment
 * answers the game unpaid.
 */
public class HuaweiPayPao {
    /**
     * No argument is read; the result is always C.PayResult.FAIL.
     */
    public static void pay(String productId, String price, String orderId, String afterUpdate, String productName, int payAmount) {
        GameCallbackManager.gameCallback("PAY_CALLBACK", "GLOBAL_PAY_CALLBACK", C.PayResult.FAIL);
    }
}
