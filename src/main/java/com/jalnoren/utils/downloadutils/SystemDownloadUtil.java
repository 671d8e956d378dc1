/*
 * A single shared instance that maps a SystemDownloadInfo onto DownloadManager.download.
 */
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
        // A trailing .apk is stripped first so it is never doubled: "/sd/x.apk" and "/sd/x" both
        // become "/sd/x" plus the apk suffix, and "x.apk" becomes getApkPath("x").
        String name = info.path.replaceFirst("\\.apk$", "");
        String path = name.startsWith("/") ? name + C.FileSuffixName.APK : DownloadManager.getApkPath(name);
        DownloadManager.get().download(info.url, path, info.packageName);
    }
}
