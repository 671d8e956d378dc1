/*
 * A plain immutable holder read by SystemDownloadUtil.download, which turns path into the final
 * file and uses packageName as the progress key.
 */
package com.jalnoren.utils.downloadutils;

/**
 * An apk to download: from url into path (a relative path goes into C.Path.APK_PATH, with ".apk"
 * added where missing) for the package.
 */
public class SystemDownloadInfo {
    final String url;
    final String path;
    final String packageName;

    public SystemDownloadInfo(String url, String path, String packageName) {
        this.url = url;
        this.path = path;
        this.packageName = packageName;
    }
}
