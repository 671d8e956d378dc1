package com.jalnoren.plugins.pao;

public class BBAdSystemPao {
    public static String getADData(String key) {
        // GAP
        return "";
    }

    public static void handleLocalData(String message) {
        // GAP
    }

    public static void writeShowTime(String key, String time, String num) {
        // GAP
    }

    public static String getShowTime(String key) {
        // GAP
        return "";
    }

    public static String getDefaultData(String params) {
        // GAP
        return "";
    }

    public static void requestAdList(String key) {
        // GAP
    }

    public static void requestParentCenterAd() {
        // GAP
    }

    public static void addAdWebView(String cfg) {
        // GAP
    }
}
