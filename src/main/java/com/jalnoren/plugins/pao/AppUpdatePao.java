package com.jalnoren.plugins.pao;

import com.jalnoren.listeners.AppUpdateListener;

public class AppUpdatePao {
    public static void selfUpdate(boolean isManual) {
        // GAP
    }

    public static void getUpdateInfo(String cfg, int lock, AppUpdateListener listener) {
        // GAP
    }
}
