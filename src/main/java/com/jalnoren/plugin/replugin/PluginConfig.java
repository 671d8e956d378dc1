package com.jalnoren.plugin.replugin;

import java.util.HashMap;
import java.util.Map;

public class PluginConfig {
    public static final Map<String, Integer> pluginVersions = new HashMap<>();

    public static String getPluginListUrl() {
        // GAP
        return "";
    }

    public static String getPluginDownloadUrl() {
        // GAP
        return "";
    }

    public static String getPluginDir() {
        // GAP
        return "";
    }
}
