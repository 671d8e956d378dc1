/*
 * Logs the init arguments when Aiolos is in debug mode and does nothing else.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.util.Log;

class InitManager {
    private static final InitManager instance = new InitManager();

    public static InitManager getInstance() {
        return instance;
    }

    /**
     * Reports in debug mode what the SDK was started with.
     */
    public void init(Context context, String appKey, String channel) {
        if (Aiolos.getInstance().isDebug()) {
            // host is whatever BaseInfo holds at this point, which is null if BaseInfo.init has
            // not run yet.
            Log.e("com.jalnoren.aiolos", "【jalnoren-aiolos】init:[appkey:" + appKey + ",channel:" + channel + ",host:" + BaseInfo.host + "]");
        }
    }
}
