package com.jalnoren.aiolos;

class CryptoUtil {
    public static String decode(String data) {
        // GAP
        return "";
    }

    public static String decrypt(String data, String key) {
        // GAP
        return "";
    }
}
