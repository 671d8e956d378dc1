package com.jalnoren.plugins.pao;

public class PayPao {
    public static void showPayActivity(String place) {
        // GAP
    }
}
