package com.jalnoren.utils;

public class MarketUtil {
    public static boolean checkDownloadMarket() {
        // GAP
        return false;
    }

    public static void openLink(String adId, String title, String msg, String btn, int type) {
        // GAP
    }

    public static void giveMePraise(String packName) {
        // GAP
    }

    public static void openMarketOrTip(String packageName, String typeTitle, String tipMsg) {
        // GAP
    }

    public static boolean checkXiaoMiMarket() {
        // GAP
        return false;
    }

    public static boolean checkSamsungMarket() {
        // GAP
        return false;
    }

    public static void openOtherMarket(String packName) {
        // GAP
    }
}
