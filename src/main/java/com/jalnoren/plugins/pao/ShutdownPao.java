/*
 * Looks up the Shutdown plugin on each call and shows its exit dialog. When the plugin is absent,
 * the call does nothing.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.managers.PluginManager;
import com.jalnoren.plugins.interfaces.IShutdown;

/**
 * Hands the exit-dialog call to the Shutdown plugin, when this build has it.
 */
public class ShutdownPao {

    public static void showExitGameDialog() {
        IShutdown plugin = (IShutdown) PluginManager.get().getPlugin("Shutdown");
        if (plugin != null) {
            plugin.showExitGameDialog();
        }
    }
}
