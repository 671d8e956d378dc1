package com.jalnoren.plugins.pao;

public class BoxPao {
    public static String getUninstallApkData() {
        // GAP
        return "";
    }

    public static boolean isOpenLocalBox() {
        // GAP
        return false;
    }

    public static void openLocalBox() {
        // GAP
    }

    public static String getBoxChannelData() {
        // GAP
        return "";
    }
}
