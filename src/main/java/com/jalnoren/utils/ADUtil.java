/*
 * Small ad checks and helpers: compares media and ad types with the constants in C, formats an
 * ad's age for its info line, sends ad info as an event label through UmengAnalytics and passes
 * the international check on to ApkUtil. equals is called on the constants, so a null type gives
 * false.
 */
package com.jalnoren.utils;

import com.jalnoren.app.C;
import com.jalnoren.umeng.UmengAnalytics;

public class ADUtil {
    public static boolean isAllAgeSelfAd(String mediaType) {
        return C.MediaType.ALL_AGE.equals(mediaType);
    }

    public static boolean isOneAgeSelfAd(String mediaType) {
        return C.MediaType.ONE_AGE.equals(mediaType);
    }

    public static boolean isDefaultAd(String adType) {
        return C.PluginAdType.DEFAULT_AD.equals(adType);
    }

    /**
     * The age an ad is meant for, as the ad info line names it ("3岁" for "3").
     */
    public static String getStrFromMediaAge(String mediaAge) {
        return mediaAge + "岁";
    }

    public static void sendUmeng4AdInfo(String eventId, String adInfo) {
        UmengAnalytics.get().sendEvent(eventId, adInfo);
    }

    public static boolean isInternationalApp() {
        return ApkUtil.isInternationalApp();
    }
}
