/*
 * Reads the stored update info JSON and, when its versionCode is above this app's, opens its url
 * in a browser. isNewer and launch take the info as a string, so other callers can pass it
 * directly.
 */
package com.jalnoren.plugins.pao;

import android.text.TextUtils;

import com.google.gson.JsonParser;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.KeyChainUtil;

/**
 * The app's own update, from the update info that AppUpdatePao last fetched.
 */
public class JalnorenUpdatePao {
    public static final JalnorenUpdatePao INSTANCE = new JalnorenUpdatePao();

    public boolean isUpdate() {
        return isNewer(KeyChainUtil.get().getKeyChain(C.Keychain.PC_UPDATEINFO));
    }

    public void launchJalnorenUpdate() {
        launch(KeyChainUtil.get().getKeyChain(C.Keychain.PC_UPDATEINFO));
    }

    /**
     * Whether the update info names a newer versionCode than this app's.
     */
    static boolean isNewer(String info) {
        // Empty or missing info means no update. Info with versionCode 12 on an app at 11 is
        // newer, while an equal code is not; the info must be a JSON object with an integer
        // versionCode.
        return !TextUtils.isEmpty(info)
                && JsonParser.parseString(info).getAsJsonObject().get("versionCode").getAsInt() > App.get().versionCode;
    }

    /**
     * Opens the newer release's download address, when the update info names one.
     */
    static void launch(String info) {
        // The info is parsed twice, once in isNewer and once for the url.
        if (isNewer(info)) {
            ApkUtil.openBrowser(JsonParser.parseString(info).getAsJsonObject().get("url").getAsString(), -1);
        }
    }
}
