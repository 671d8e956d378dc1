package com.jalnoren.plugins.pao;

public class DownloadPao {
    public static void downloadFromServer(String key, String url, String packName) {
        // GAP
    }

    public static void dlApk4Introduction(String url, String path, String packageName, boolean isReDownload) {
        // GAP
    }

    public static void unZip(String path) {
        // GAP
    }

    public static void pauseDownload() {
        // GAP
    }
}
