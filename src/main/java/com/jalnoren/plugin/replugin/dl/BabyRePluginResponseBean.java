package com.jalnoren.plugin.replugin.dl;

import java.util.List;

/**
 * Wraps the plugin list. getData is null when no list was set.
 */
public class BabyRePluginResponseBean {
    private List<BabyRePluginBean> data;

    public List<BabyRePluginBean> getData() {
        return data;
    }
}
