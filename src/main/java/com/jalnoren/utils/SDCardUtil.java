package com.jalnoren.utils;

public class SDCardUtil {
    public static String getSDPATH() {
        // GAP
        return "";
    }

    public static boolean checkFileExist(String path) {
        // GAP
        return false;
    }

    public static void deleteDir4SDCard(String path) {
        // GAP
    }

    public static String getSDAvailableSize() {
        // GAP
        return "";
    }

    public static String getSDTotalSize() {
        // GAP
        return "";
    }
}
