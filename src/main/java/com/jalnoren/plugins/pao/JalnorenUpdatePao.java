package com.jalnoren.plugins.pao;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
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
        return !TextUtils.isEmpty(info)
                && JsonParser.parseString(info).getAsJsonObject().get("versionCode").getAsInt() > App.get().versionCode;
    }

    /**
     * Opens the newer release's download address, when the update info names one.
     */
    static void launch(String info) {
        if (isNewer(info)) {
            JsonObject release = JsonParser.parseString(info).getAsJsonObject();
            App.get().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(release.get("url").getAsString()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
