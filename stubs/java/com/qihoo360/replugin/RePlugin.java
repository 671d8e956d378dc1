/*
 * attach must run before install, which reads the host context and event hooks from it. An equal
 * version passes the check and replaces the stored record. The map lasts only as long as the
 * class.
 */
package com.qihoo360.replugin;

import android.content.pm.PackageInfo;

import com.qihoo360.replugin.model.PluginInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the RePlugin plugin framework, which no registry serves: only the members this app
 * calls. An install reads the plugin jar's package info, keeps its package and version as
 * installed (for this process) and tells the registered event callbacks; no plugin code is loaded.
 */
public class RePlugin {

    private static f callbacks;
    private static j events;
    private static final Map<String, PluginInfo> installed = new ConcurrentHashMap<>();

    public static void attach(f callbacks, j eventCallbacks) {
        RePlugin.callbacks = callbacks;
        events = eventCallbacks;
    }

    /**
     * The installed version of the plugin, -1 when it is not installed.
     */
    public static int getPluginVersion(String packageName) {
        PluginInfo info = installed.get(packageName);
        return info == null ? -1 : info.getVersion();
    }

    /**
     * Installs or updates the plugin in the jar at path; null when its package info can't be read or
     * its version is lower than the installed one.
     */
    public static PluginInfo install(String path) {
        PackageInfo pi = callbacks.hostContext.getPackageManager().getPackageArchiveInfo(path, 0);
        if (pi == null) {
            events.do__7(path, j.a_2.READ_PKG_INFO_FAIL);
            return null;
        }
        if (pi.versionCode < getPluginVersion(pi.packageName)) {
            events.do__7(path, j.a_2.VERSION_TOO_LOW);
            return null;
        }
        PluginInfo info = new PluginInfo(pi.packageName, pi.versionCode);
        installed.put(pi.packageName, info);
        System.out.println("RePlugin stand-in: installed " + pi.packageName + " " + pi.versionCode);
        events.do__6(info);
        return info;
    }

    /**
     * Would load the plugin ahead of its first use; answers whether it is installed.
     */
    public static boolean preload(String packageName) {
        return installed.containsKey(packageName);
    }
}
