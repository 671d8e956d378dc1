package com.jalnoren.utils;

public class KeyChainUtil {
    private static final KeyChainUtil instance = new KeyChainUtil();

    public static KeyChainUtil get() {
        return instance;
    }

    public void setKeyChain(String key, String value) {
        // GAP
    }

    public String getKeyChain(String key) {
        // GAP
        return "";
    }

    public boolean deleteKeyChain(String key) {
        // GAP
        return false;
    }

    public void writeRealTime(String key, String value) {
        // GAP
    }

    public String readRealTime(String key) {
        // GAP
        return "";
    }
}
