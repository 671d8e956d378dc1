/*
 * Carries a package name fixed at construction and an ad type that may be set later. InstallUtil
 * takes it alongside the apk path.
 */
package com.jalnoren.utils.downloadutils;

/**
 * The record of an install: the package and the ad type that led to it.
 */
public class InstallInfo {
    final String packageName;
    String adtype;

    public InstallInfo(String packageName) {
        this.packageName = packageName;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }
}
