package com.jalnoren.plugins.pao;

public class JalnorenPushPao {
    public static void showJalnorenPushAd(String title, String text, String imgList, String icon) {
        // GAP
    }
}
