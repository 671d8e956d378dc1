package com.jalnoren.aiolos;

class DataEncoder {
    public static String encode(String data) {
        // GAP
        return "";
    }
}
