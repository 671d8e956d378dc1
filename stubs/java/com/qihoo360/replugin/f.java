/*
 * Holds the context that install uses; both hooks always return false.
 */
package com.qihoo360.replugin;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for RePlugin's host callbacks: the framework asks them before it starts a plugin
 * activity (false lets it go on). This stand-in starts no plugin activities.
 */
public class f {
    final Context hostContext;

    public f(Context hostContext) {
        this.hostContext = hostContext;
    }

    public boolean do__7(Context context, String pluginName, Intent intent, int hookWay) {
        return false;
    }

    public boolean if__3(Context context, String pluginName, Intent intent, int requestCode) {
        return false;
    }
}
