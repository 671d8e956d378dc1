package com.jalnoren.plugins.pao;

public class AppodealPao {
    public static void showNative() {
        // GAP
    }
}
