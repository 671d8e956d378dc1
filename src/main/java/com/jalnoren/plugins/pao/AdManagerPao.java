package com.jalnoren.plugins.pao;

public class AdManagerPao {
    public static void addBanner(int align) {
        // GAP
    }

    public static void removeBanner() {
        // GAP
    }

    public static void showOpenScreen() {
        // GAP
    }
}
