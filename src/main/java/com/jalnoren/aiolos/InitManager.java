package com.jalnoren.aiolos;

import android.content.Context;

class InitManager {
    private static final InitManager instance = new InitManager();

    public static InitManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        // GAP
    }
}
