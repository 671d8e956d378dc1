/*
 * Each initialize replaces the listener and clears ready before scheduling. When nothing is ready,
 * show calls no listener; otherwise start and finish both arrive within the show call itself.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the Unity Ads SDK, an ad service not to be had here. loadMillis after initialize,
 * on the main looper, an ad is ready for a game id (onUnityAdsReady), and an empty game id gets
 * onUnityAdsError. show() plays a ready ad at once: onUnityAdsStart, then onUnityAdsFinish.
 */
public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { INVALID_ARGUMENT }

    private static final String PLACEMENT = "video";
    /** How long the ad takes to load; a test may set it beyond 8 s. */
    public static long loadMillis = 1000;
    private static IUnityAdsListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, final String gameId, final IUnityAdsListener listener) {
        UnityAds.listener = listener;
        ready = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(gameId)) {
                    listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "no game id");
                } else {
                    ready = true;
                    listener.onUnityAdsReady(PLACEMENT);
                }
            }
        }, loadMillis);
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (ready) {
            listener.onUnityAdsStart(PLACEMENT);
            listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
        }
    }
}
