package com.jalnoren.aiolos;

import android.content.Context;

class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        // GAP
    }

    public boolean isReady() {
        // GAP
        return false;
    }
}
