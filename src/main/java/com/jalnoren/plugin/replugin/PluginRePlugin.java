package com.jalnoren.plugin.replugin;

public class PluginRePlugin {
    public int getRePluginVersionCode(String packageName) {
        // GAP
        return 0;
    }

    public boolean isInstallRePlugin(String packageName) {
        // GAP
        return false;
    }

    public void installRePlugin(String packageName) {
        // GAP
    }

    public void updateRePlugin(String packageName) {
        // GAP
    }

    public void preloadRePlugin(String packageName) {
        // GAP
    }
}
