/*
 * Immutable pair of package name and version.
 */
package com.qihoo360.replugin.model;

/**
 * Stand-in for RePlugin's record of an installed plugin.
 */
public class PluginInfo {
    private final String packageName;
    private final int version;

    public PluginInfo(String packageName, int version) {
        this.packageName = packageName;
        this.version = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersion() {
        return version;
    }
}
