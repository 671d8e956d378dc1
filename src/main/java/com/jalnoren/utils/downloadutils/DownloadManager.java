package com.jalnoren.utils.downloadutils;

public class DownloadManager {
    private static final DownloadManager instance = new DownloadManager();

    public static DownloadManager get() {
        return instance;
    }

    public interface DownloadListener {
        void doDownload(DownloadInfo info);
    }

    public DownloadInfo getDownloadInfo(String url, String suffix, String name, String dir) {
        // GAP
        return null;
    }

    public void dlJarWithPool(DownloadInfo info, DownloadListener listener) {
        // GAP
    }

    public void cancel(String url) {
        // GAP
    }

    public void singleDownload(String url, String type, String path, String name) {
        // GAP
    }

    public void dlApk(String adType, String url, String packageName, boolean isReTry) {
        // GAP
    }

    public void dlApk(String adType, String url, String packageName) {
        // GAP
    }

    public void removeApk(String packageName) {
        // GAP
    }

    public String getApkDlProgress(String adType, String packageName) {
        // GAP
        return "";
    }

    public String getApkDlProgress(String adType, String packageName, String url) {
        // GAP
        return "";
    }
}
