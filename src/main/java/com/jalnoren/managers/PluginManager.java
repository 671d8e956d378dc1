/*
 * Keeps one process-wide registry of plugins by name and fans each activity or game lifecycle call
 * out to all of them. onCreate builds the set; until it runs the map is empty, so the other calls
 * do nothing and getPlugin returns null. The LinkedHashMap makes every fan-out follow one fixed
 * order: Sound, Shutdown, Verify, UnityAds. Callers look plugins up by these exact names.
 */
package com.jalnoren.managers;

import android.content.Intent;

import com.jalnoren.base.BasePlugin;
import com.jalnoren.plugin.shutdown.PluginShutdown;
import com.jalnoren.plugin.sound.PluginSound;
import com.jalnoren.plugin.unityads.PluginUnityAds;
import com.jalnoren.plugin.verify.PluginVerify;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds this build's plugins by name and hands each lifecycle call to all of them.
 */
public class PluginManager {

    private static final PluginManager instance = new PluginManager();

    private final Map<String, BasePlugin> plugins = new LinkedHashMap<>();

    public static PluginManager get() {
        return instance;
    }

    /**
     * Creates the plugins for the main activity and calls their onCreate.
     */
    public void onCreate() {
        // Clearing first means a repeated onCreate leaves exactly these four new instances, not
        // duplicates.
        plugins.clear();
        plugins.put("Sound", new PluginSound());
        plugins.put("Shutdown", new PluginShutdown());
        plugins.put("Verify", new PluginVerify());
        plugins.put("UnityAds", new PluginUnityAds());
        // Each plugin gets onCreate only after all four are registered, so a plugin may already
        // find the others through getPlugin.
        for (BasePlugin plugin : plugins.values()) {
            plugin.onCreate();
        }
    }

    public BasePlugin getPlugin(String name) {
        // Returns null for an unknown name or before onCreate; callers should check with
        // checkPluginIsExist first.
        return plugins.get(name);
    }

    public boolean checkPluginIsExist(String name) {
        return plugins.containsKey(name);
    }

    public void onResume() {
        for (BasePlugin plugin : plugins.values()) {
            plugin.onResume();
        }
    }

    public void onPause() {
        for (BasePlugin plugin : plugins.values()) {
            plugin.onPause();
        }
    }

    public void onDestroy() {
        for (BasePlugin plugin : plugins.values()) {
            plugin.onDestroy();
        }
    }

    public void onGameplayScene() {
        for (BasePlugin plugin : plugins.values()) {
            plugin.onGameplayScene();
        }
    }

    /**
     * Every plugin sees every result, so each must ignore request codes that are not its own.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BasePlugin plugin : plugins.values()) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }
}
