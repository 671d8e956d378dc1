/*
 * Maps the game's download calls onto DownloadManager. The file name serves both as the target
 * under the app's external folder and as the key for pause, cancel and progress lookups.
 */
package com.jalnoren.utils;

import com.jalnoren.app.C;
import com.jalnoren.utils.downloadutils.DownloadManager;

/**
 * The game's file downloads: each goes into the app's folder on external storage
 * (C.Path.SDCARD_SELF_PATH) as fileName, which is also the key of its progress. They resume.
 */
public class LuaDlUtil {
    public static final LuaDlUtil INSTANCE = new LuaDlUtil();

    public void downloadFile(String fileName, String url, String packName) {
        // Folder and name are joined by plain concatenation, so fileName "a.zip" lands at
        // SDCARD_SELF_PATH + "a.zip".
        DownloadManager.get().download(url, C.Path.SDCARD_SELF_PATH + fileName, fileName);
    }

    /**
     * With useGooglePlay, opens the package's page in Google Play instead of downloading.
     */
    public void downloadFile(String fileName, String url, String packName, String type, boolean useGooglePlay) {
        if (!useGooglePlay) {
            downloadFile(fileName, url, packName);
            return;
        }
        // Goes through MarketUtil.market, which shows a toast when the Google Play app can't take
        // the intent.
        MarketUtil.market(packName, C.Str.MARKET_GOOGLE_PACKAGE_NAME);
    }

    /**
     * Percent downloaded of key: "0" when unknown, "-1" after a failure.
     */
    public String getProgressKeyChain(String key) {
        // Reads the shared preference named by the prefix plus key, so "a.zip" is looked up as
        // LUA_DL_PROGRESS_HEAD + "a.zip".
        return SpUtil.getString(C.SP.LUA_DL_PROGRESS_HEAD + key, "0");
    }

    public void pauseDownloadFile(String key) {
        DownloadManager.get().pause(key);
    }

    /**
     * Stops the download and removes the file and its progress.
     */
    public void cancelDownloadFile(String key, String packName) {
        // key must be the fileName given to downloadFile, since the same path is rebuilt from it
        // for removal.
        DownloadManager.get().remove(key, C.Path.SDCARD_SELF_PATH + key);
    }
}
