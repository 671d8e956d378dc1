package com.jalnoren.utils.downloadutils;

import com.jalnoren.app.C;

/**
 * Downloads apks through DownloadManager; the package is the key of the progress
 * (DownloadManager.getApkDlProgress).
 */
public class SystemDownloadUtil {
    private static final SystemDownloadUtil instance = new SystemDownloadUtil();

    public static SystemDownloadUtil get() {
        return instance;
    }

    public void download(SystemDownloadInfo info) {
        String path = info.path.startsWith("/") ? info.path : C.Path.APK_PATH + "/" + info.path;
        if (!path.endsWith(C.FileSuffixName.APK)) {
            path += C.FileSuffixName.APK;
        }
        DownloadManager.get().download(info.url, path, info.packageName);
    }
}
