package com.jalnoren.utils.downloadutils;

public class InstallUtil {
    private static final InstallUtil instance = new InstallUtil();

    public static InstallUtil get() {
        return instance;
    }

    public void installApkWithPath(String path, InstallInfo info) {
        // GAP
    }
}
