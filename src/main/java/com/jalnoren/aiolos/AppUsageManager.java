package com.jalnoren.aiolos;

import android.content.Context;

class AppUsageManager {
    private static final AppUsageManager instance = new AppUsageManager();

    public static AppUsageManager getInstance() {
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

    public void onStop() {
        // GAP
    }

    public void setLastUseDurationListener(IGetAppLastUseDurationListener listener) {
        // GAP
    }

    public void upload() {
        // GAP
    }

    public void onFirstStartup() {
        // GAP
    }
}
