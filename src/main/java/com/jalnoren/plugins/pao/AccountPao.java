/*
 * Account calls as the game sees them: signIn always answers ACCOUNT_CALLBACK /
 * GLOBAL_SIGN_IN_CALLBACK with FAIL, and signOut only logs.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.app.C;
import com.jalnoren.utils.GameCallbackManager;
import com.jalnoren.utils.LogUtil;

/**
 * Stand-in for the account sign-in service, which is not rebuilt here: no one is ever signed in.
 */
public class AccountPao {
    public static void signIn() {
        GameCallbackManager.gameCallback("ACCOUNT_CALLBACK", "GLOBAL_SIGN_IN_CALLBACK", C.RequestState.FAIL);
    }

    public static void signOut() {
        LogUtil.e("AccountPao", "sign out: not signed in");
    }
}
