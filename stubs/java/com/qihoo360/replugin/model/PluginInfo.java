package com.qihoo360.replugin.model;

// GAP
public class PluginInfo {
    public String getPackageName() {
        return "";
    }

    public int getVersion() {
        return 0;
    }
}
