/*
 * One entry of the plugin list: the package name, its version code and a download state. The class
 * has no setters.
 */
package com.jalnoren.plugin.replugin.dl;

/**
 * One plugin of the server's list. pluginState: 1 download on Wi-Fi only, 2 on any network.
 */
public class BabyRePluginBean {
    private String packageName;
    private int versionCode;
    private int pluginState;

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getPluginState() {
        return pluginState;
    }
}
