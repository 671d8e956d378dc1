package com.jalnoren.plugins.pao;

public class GoogleAdPao {
    public static String getADData(String key) {
        // GAP
        return "";
    }

    public static void writeShowTime(String key, String time, String num) {
        // GAP
    }

    public static String getDefaultData(String params) {
        // GAP
        return "";
    }

    public static void handleLocalData(String message) {
        // GAP
    }
}
