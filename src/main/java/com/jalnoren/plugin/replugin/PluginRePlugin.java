/*
 * Wraps the RePlugin framework for one package name at a time. A version of -1 from the framework
 * means the package is not installed. Install and update both install the jar found at the plugin
 * folder plus packageName plus ".jar".
 */
package com.jalnoren.plugin.replugin;

import com.qihoo360.replugin.RePlugin;

/**
 * The plugin framework's calls over the downloaded jar getPluginDir() + packageName + ".jar".
 */
public class PluginRePlugin {
    public int getRePluginVersionCode(String packageName) {
        return RePlugin.getPluginVersion(packageName);
    }

    public boolean isInstallRePlugin(String packageName) {
        // Example: a plugin reported at version 3 counts as installed; one reported at -1 does
        // not.
        return RePlugin.getPluginVersion(packageName) != -1;
    }

    public void installRePlugin(String packageName) {
        RePlugin.install(PluginConfig.getPluginDir() + packageName + ".jar");
    }

    /**
     * The framework installs an update over the installed plugin.
     */
    public void updateRePlugin(String packageName) {
        installRePlugin(packageName);
    }

    public void preloadRePlugin(String packageName) {
        // Preloads an installed plugin by package name and takes no jar path.
        RePlugin.preload(packageName);
    }
}
