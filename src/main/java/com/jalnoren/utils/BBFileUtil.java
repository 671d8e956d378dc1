package com.jalnoren.utils;

import java.io.IOException;

public class BBFileUtil {
    public static void copyAssets(String fileName, String path, String targetFileName) {
        // GAP
    }

    public static void open(String path) {
        // GAP
    }

    public static boolean removeFile(String path) {
        // GAP
        return false;
    }

    public static boolean removeDirectory(String path) {
        // GAP
        return false;
    }

    public static boolean isCompletePng(String path) {
        // GAP
        return false;
    }

    public static boolean checkFileInSdcardDir(String fileName) throws IOException {
        // GAP
        return false;
    }

    public static boolean checkFileInFilesDir(String fileName) {
        // GAP
        return false;
    }

    public static byte[] readFromSdcardDir(String fileName) {
        // GAP
        return null;
    }

    public static byte[] readFromFilesDir(String fileName) {
        // GAP
        return null;
    }

    public static void writeToFilesDir(String fileName, byte[] bytes) {
        // GAP
    }
}
