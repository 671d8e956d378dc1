package com.jalnoren.utils.downloadutils;

public class SystemDownloadInfo {
    public SystemDownloadInfo(String url, String path, String packageName) {
    }
}
