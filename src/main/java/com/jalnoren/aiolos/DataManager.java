package com.jalnoren.aiolos;

import android.content.Context;

class DataManager {
    private static final DataManager instance = new DataManager();

    public static DataManager getInstance() {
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
