package com.qihoo360.replugin;

// GAP: stand-in for the RePlugin plugin framework
public class RePlugin {
    public static int getPluginVersion(String packageName) {
        return -1;
    }

    public static void attach(f callbacks, j eventCallbacks) {
    }
}
