package com.jalnoren.utils;

public class AssetsUtil {
    public static boolean existsAssets(String path) {
        // GAP
        return false;
    }

    public static String filepathes(String path) {
        // GAP
        return "";
    }

    public static byte[] readFormAssets(String path) {
        // GAP
        return null;
    }
}
