package com.jalnoren.utils;

public class ADUtil {
    public static boolean isAllAgeSelfAd(String mediaType) {
        // GAP
        return false;
    }

    public static boolean isOneAgeSelfAd(String mediaType) {
        // GAP
        return false;
    }

    public static boolean isDefaultAd(String adType) {
        // GAP
        return false;
    }

    public static String getStrFromMediaAge(String mediaAge) {
        // GAP
        return "";
    }

    public static void sendUmeng4AdInfo(String eventId, String adInfo) {
        // GAP
    }

    public static boolean isInternationalApp() {
        // GAP
        return false;
    }
}
