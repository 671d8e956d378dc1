/*
 * Both hooks have empty bodies, so install outcomes go nowhere.
 */
package com.qihoo360.replugin;

import android.content.Context;

import com.qihoo360.replugin.model.PluginInfo;

/**
 * Stand-in for RePlugin's event callbacks: told of each install, do__6 on success and do__7 with
 * the jar and the reason on failure.
 */
public class j {
    public j(Context context) {
    }

    public void do__7(String dest, a_2 curInstall) {
    }

    public void do__6(PluginInfo pluginInfo) {
    }

    /**
     * Why an install failed.
     */
    public enum a_2 {
        READ_PKG_INFO_FAIL, VERSION_TOO_LOW
    }
}
