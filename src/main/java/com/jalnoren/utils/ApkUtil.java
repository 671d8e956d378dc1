package com.jalnoren.utils;

public class ApkUtil {
    public static boolean isInternationalApp() {
        // GAP
        return false;
    }

    public static boolean isDomesticChannelInternationalApp() {
        // GAP
        return false;
    }

    public static void installApkWithInfo(String filePath, String packName) {
        // GAP
    }

    public static boolean isInstalled(String packageName) {
        // GAP
        return false;
    }

    public static void launchApp(String packName, boolean isLandscape) {
        // GAP
    }

    public static boolean isDownloaded(String packName) {
        // GAP
        return false;
    }

    public static String installApk(String path) {
        // GAP
        return "";
    }

    public static int getApkVersionCode(String filePath) {
        // GAP
        return 0;
    }

    public static void launchApp4wonderland(String packName, boolean isOttoparadise) {
        // GAP
    }

    public static void launchSubPackage(String name) {
        // GAP
    }

    public static void uninstallApp(String packageName) {
        // GAP
    }

    public static String getInstalledAppInfo() {
        // GAP
        return "";
    }

    public static void refreshInstalledAppInfo() {
        // GAP
    }

    public static void openBrowser(String url, int requestCode) {
        // GAP
    }
}
