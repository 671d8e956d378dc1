package com.jalnoren.plugins.pao;

public class WebViewPao {
    public static void openWebNavigator(int num) {
        // GAP
    }

    public static void showCardActivity() {
        // GAP
    }

    public static String isShowCardActivity() {
        // GAP
        return "";
    }

    public static String getActivityCardCode() {
        // GAP
        return "";
    }
}
