package com.jalnoren.utils.downloadutils;

public class SystemDownloadUtil {
    private static final SystemDownloadUtil instance = new SystemDownloadUtil();

    public static SystemDownloadUtil get() {
        return instance;
    }

    public void download(SystemDownloadInfo info) {
        // GAP
    }
}
