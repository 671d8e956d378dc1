/*
 * Starts and controls downloads through LuaDlUtil and DownloadManager, and unpacks zips into the
 * app's package folder. Each method is an independent static call.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.app.App;
import com.jalnoren.utils.LuaDlUtil;
import com.jalnoren.utils.UrlUtil;
import com.jalnoren.utils.ZipUtil;
import com.jalnoren.utils.downloadutils.DownloadManager;

import java.io.IOException;

public class DownloadPao {
    /**
     * A file download (LuaDlUtil) under key, a relative url taken from the resource server.
     */
    public static void downloadFromServer(String key, String url, String packName) {
        // "http" also matches "https" urls, which pass unchanged. A relative "/res/a.zip" loses
        // its leading slash and becomes the resource base plus "res/a.zip".
        if (!url.startsWith("http")) {
            url = UrlUtil.getUrl4ResourceUrl() + url.replaceFirst("^/", "");
        }
        LuaDlUtil.INSTANCE.downloadFile(key, url, packName);
    }

    /**
     * Downloads the apk of the introduction into path, anew when isReDownload; its progress is
     * kept under the package.
     */
    public static void dlApk4Introduction(String url, String path, String packageName, boolean isReDownload) {
        if (isReDownload) {
            // Removing first drops the earlier progress for this package and path, so the download
            // starts over.
            DownloadManager.get().remove(packageName, path);
        }
        DownloadManager.get().download(url, path, packageName);
    }

    public static void unZip(String path) {
        try {
            // Failures are only printed, so callers are not told that the unzip failed.
            ZipUtil.unzip(path, App.get().packName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void pauseDownload() {
        DownloadManager.get().pause(null);
    }
}
