/*
 * A single shared instance through which callers pass an apk path on to ApkUtil.installApk.
 */
package com.jalnoren.utils.downloadutils;

import com.jalnoren.utils.ApkUtil;

public class InstallUtil {
    private static final InstallUtil instance = new InstallUtil();

    public static InstallUtil get() {
        return instance;
    }

    /**
     * Hands the apk to the system installer.
     */
    public void installApkWithPath(String path, InstallInfo info) {
        ApkUtil.installApk(path);
    }
}
