package com.jalnoren.utils.downloadutils;

public class InstallInfo {
    public InstallInfo(String packageName) {
    }

    public void setAdtype(String adtype) {
        // GAP
    }
}
