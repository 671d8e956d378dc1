/*
 * Looks up the UnityAds plugin on each call and drives it: init starts loading when the plugin's
 * check passes, and showNative shows only an ad already loaded. The callbacks only log, so the
 * game learns nothing of load success or failure.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.app.C;
import com.jalnoren.interfaces.IInterstitial;
import com.jalnoren.interfaces.IInterstitialCallback;
import com.jalnoren.managers.PluginManager;
import com.jalnoren.utils.LogUtil;

/**
 * Hands the interstitial calls to the UnityAds plugin; without it they do nothing.
 */
public class InterstitialPao {

    /**
     * Null when no plugin is registered; a plugin under that name must implement IInterstitial or
     * the cast throws.
     */
    private static IInterstitial interstitial() {
        return (IInterstitial) PluginManager.get().getPlugin("UnityAds");
    }

    /**
     * Starts loading the interstitial when the plugin's check passes. The key and client id are
     * empty, so the plugin takes the manifest's game id; the callback logs what it is told.
     */
    public static void init() {
        IInterstitial ad = interstitial();
        if (ad != null && ad.check()) {
            ad.init(new IInterstitialCallback() {
                @Override
                public void sendUmAdKey(String network, String status) {
                    LogUtil.inter(network + " sendUmAdKey " + status);
                }

                @Override
                public void loadSuccess(String network) {
                    LogUtil.inter(network + " loadSuccess");
                }

                @Override
                public void loadFailure(String network) {
                    LogUtil.inter(network + " loadFailure");
                }
            }, C.AdFormat.INTERSTITIAL, "", "");
        }
    }

    public static void showNative() {
        IInterstitial ad = interstitial();
        // When nothing is loaded yet, the call does nothing and starts no new load.
        if (ad != null && ad.isLoaded()) {
            ad.show(C.AdFormat.INTERSTITIAL);
        }
    }
}
