package com.jalnoren.aiolos;

import android.content.Context;

class UserManager {
    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        // GAP
    }

    public void onStart() {
        // GAP
    }

    public void onResume() {
        // GAP
    }

    public void onPause() {
        // GAP
    }

    public void setUserId(String userId) {
        // GAP
    }

    public void clearUserId(String userId) {
        // GAP
    }

    public void setCustomSetting(String key, String value) {
        // GAP
    }
}
