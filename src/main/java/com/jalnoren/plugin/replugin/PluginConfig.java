/*
 * Supplies the plugin list and download URLs from UrlUtil, and the folder where plugin jars live.
 * Example: a JAR_PATH of "/d/jars" gives "/d/jars/".
 */
package com.jalnoren.plugin.replugin;

import com.jalnoren.app.C;
import com.jalnoren.utils.UrlUtil;

import java.util.HashMap;
import java.util.Map;

public class PluginConfig {
    /**
     * Static and mutable, so every caller shares the same map. HashMap is not synchronized for
     * threads.
     */
    public static final Map<String, Integer> pluginVersions = new HashMap<>();

    public static String getPluginListUrl() {
        return UrlUtil.getPluginListUrl();
    }

    public static String getPluginDownloadUrl() {
        return UrlUtil.getPluginDownloadUrl();
    }

    /**
     * The folder of the downloaded plugin jars, ending in "/".
     */
    public static String getPluginDir() {
        return C.Path.JAR_PATH + "/";
    }
}
