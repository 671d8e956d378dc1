package com.jalnoren.aiolos;

import android.content.Context;

class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        // GAP
        return false;
    }
}
