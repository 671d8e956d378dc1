package com.jalnoren.plugins.pao;

public class InterstitialPao {
    public static void init() {
        // GAP
    }

    public static void showNative() {
        // GAP
    }
}
