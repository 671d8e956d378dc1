package com.qihoo360.replugin;

import android.content.Context;

import com.qihoo360.replugin.model.PluginInfo;

// GAP
public class j {
    public j(Context context) {
    }

    public void do__7(String dest, a_2 curInstall) {
    }

    public void do__6(PluginInfo pluginInfo) {
    }

    public enum a_2 {
    }
}
