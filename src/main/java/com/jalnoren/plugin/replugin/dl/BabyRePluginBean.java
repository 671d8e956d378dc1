package com.jalnoren.plugin.replugin.dl;

public class BabyRePluginBean {
    public String getPackageName() {
        // GAP
        return "";
    }

    public int getVersionCode() {
        // GAP
        return 0;
    }

    public int getPluginState() {
        // GAP
        return 0;
    }
}
