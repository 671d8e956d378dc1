/*
 * Lists the box channel's apps that are not on this device. uninstalled() reads the stored JSON
 * array and keeps the entries whose appKey package is not installed, and every public method
 * builds on that filter. Nothing is cached, so each call reparses the store and rechecks installs.
 * An app installed since the last call drops out at once.
 */
package com.jalnoren.plugins.pao;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.KeyChainUtil;
import com.jalnoren.utils.MarketUtil;
import com.jalnoren.utils.UIUtil;

/**
 * The local box: the box channel's apps (stored under C.Keychain.BOX_CHANNEL_APP_DATA as a JSON
 * array of {"appKey": package, "appName": name}) that this device has not installed.
 */
public class BoxPao {
    /**
     * With no stored data this is "[]".
     */
    public static String getUninstallApkData() {
        return uninstalled().toString();
    }

    /**
     * False when the store is empty or every listed app is installed.
     */
    public static boolean isOpenLocalBox() {
        return uninstalled().size() > 0;
    }

    /**
     * A plain dialog listing the uninstalled apps; a pick opens the app in a market.
     */
    public static void openLocalBox() {
        // Names are collected on the calling thread. The dialog's index which then picks the same
        // entry of apps, so the two arrays must keep one order.
        final JsonArray apps = uninstalled();
        final String[] names = new String[apps.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = apps.get(i).getAsJsonObject().get("appName").getAsString();
        }
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(App.get().getCurrentAct()).setTitle(R.string.local_box)
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MarketUtil.openOtherMarket(apps.get(which).getAsJsonObject().get("appKey").getAsString());
                            }
                        }).show();
            }
        });
    }

    public static String getBoxChannelData() {
        return KeyChainUtil.get().getKeyChain(C.Keychain.BOX_CHANNEL_APP_DATA);
    }

    /**
     * Each element must be an object with a string appKey, else Gson throws; an empty or missing
     * store gives an empty array. For example, three entries with one installed give a two-entry
     * array.
     */
    private static JsonArray uninstalled() {
        JsonArray apps = new JsonArray();
        String data = getBoxChannelData();
        if (!TextUtils.isEmpty(data)) {
            for (JsonElement app : JsonParser.parseString(data).getAsJsonArray()) {
                if (!ApkUtil.isInstalled(app.getAsJsonObject().get("appKey").getAsString())) {
                    apps.add(app);
                }
            }
        }
        return apps;
    }
}
