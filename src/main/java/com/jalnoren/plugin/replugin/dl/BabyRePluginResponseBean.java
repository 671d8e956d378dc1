package com.jalnoren.plugin.replugin.dl;

import java.util.List;

public class BabyRePluginResponseBean {
    public List<BabyRePluginBean> getData() {
        // GAP
        return null;
    }
}
