/*
 * Keeps, per plugin package name, the newest version code the server has announced, in a
 * multi-process SharedPreferences file. It also reads the version code of a plugin archive on
 * disk, and RePluginManager compares both values against the installed plugin version.
 */
package com.jalnoren.plugin.replugin.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.jalnoren.app.App;

import java.io.File;

/**
 * 插件版本工具类
 *
 */
public class PluginVersionStore {

    /**
     * Created eagerly when the class loads. The constructor calls App.get(), so the application
     * object must exist before the first getInstance().
     */
    private static PluginVersionStore INSTANCE = new PluginVersionStore();
    private final String PREFS_NAME = "baby_plugin_preferences";
    private SharedPreferences preferences;

    private PluginVersionStore() {
        preferences = App.get().getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
    }

    public static PluginVersionStore getInstance() {
        return INSTANCE;
    }

    /**
     * Returns 0 both for an empty name and for a package that was never saved, so callers treat 0
     * as no known server version.
     */
    public int getSavedVersion(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return 0;
        }
        return preferences.getInt(packageName, 0);
    }

    public void saveVersion(String packageName, int version) {
        // Zero is never stored, which keeps 0 meaning absent. commit writes synchronously on the
        // calling thread.
        if (TextUtils.isEmpty(packageName) || version == 0) {
            return;
        }
        preferences.edit().putInt(packageName, version).commit();
    }

    /**
     * 获取 Apk 版本号
     */
    public static int getApkVersionCode(File plugin) {
        PackageManager pm = App.get().getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(plugin.getPath(), PackageManager.GET_ACTIVITIES);
        // -1 marks an archive the package manager could not parse, and downloadPlugin then treats
        // the file as not yet downloaded.
        if (packageInfo == null) {
            return -1;
        }
        return packageInfo.versionCode;
    }
}
