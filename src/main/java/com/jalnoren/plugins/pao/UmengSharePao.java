package com.jalnoren.plugins.pao;

import com.jalnoren.listeners.ShareListener;

public class UmengSharePao {
    public static void shareOne(int type, String message, String content, String path, String name) {
        // GAP
    }

    public static void directShare(String message, String content, String path, String name, int type, ShareListener listener) {
        // GAP
    }

    public static void openShareWithImagePath(int[] types, String message, String text, String url, String image, ShareListener listener) {
        // GAP
    }
}
