/*
 * Keeps the key given to init; isReady stays false until init is passed a non-null key.
 */
package com.jalnoren.aiolos;

import android.content.Context;

/**
 * Holds the app key; ready once it is set.
 */
class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    private String appKey;

    public static ConfigManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        this.appKey = appKey;
    }

    public boolean isReady() {
        // An empty key still counts as ready; only null does not.
        return appKey != null;
    }
}
