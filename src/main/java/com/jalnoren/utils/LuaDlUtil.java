package com.jalnoren.utils;

public class LuaDlUtil {
    public static final LuaDlUtil INSTANCE = new LuaDlUtil();

    public void downloadFile(String fileName, String url, String packName) {
        // GAP
    }

    public void downloadFile(String fileName, String url, String packName, String type, boolean useGooglePlay) {
        // GAP
    }

    public String getProgressKeyChain(String key) {
        // GAP
        return "";
    }

    public void pauseDownloadFile(String key) {
        // GAP
    }

    public void cancelDownloadFile(String key, String packName) {
        // GAP
    }
}
