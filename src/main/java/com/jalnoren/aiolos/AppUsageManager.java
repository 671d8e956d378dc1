/*
 * Tracks app sessions across all activities. The first onStart opens a session, and the onStop
 * after which ActivityCounter reports nothing active closes it and appends its record to
 * usage.cache. The end time is also saved in the preferences, so the next session's onStart can
 * report the idle gap to the listener. upload sends the usage file first, then EventManager's
 * file.
 */
package com.jalnoren.aiolos;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's sessions: one starts at an onStart while none runs and ends at the onStop that leaves
 * no activity started (ActivityCounter). Each ended session (start sst, end set, app version spv)
 * is kept in usage.cache and sent as type "4". At a session's start the listener gets the ms since
 * the last one ended.
 */
class AppUsageManager {
    private static final AppUsageManager instance = new AppUsageManager();

    private Context context;
    /**
     * 0 means no session is open; any other value is the open session's start time in ms.
     */
    private long sessionStart;
    private IGetAppLastUseDurationListener listener;

    public static AppUsageManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        this.context = context;
    }

    public void onStart() {
        // An onStart from a second activity during an open session changes nothing, so one session
        // spans all activities.
        if (sessionStart == 0) {
            sessionStart = TimeUtil.getCurrentTime();
            // 0 while no session has ever ended, so no gap is reported; e.g. a session that ended
            // at 1000000 and a start at 1060000 give the listener 60000.
            long last = SharedPreferencesUtil.getLong(context, "usage_lastuse", 0L);
            if (last > 0 && listener != null) {
                listener.onGetDuration(sessionStart - last);
            }
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        // Stopping one activity while another is still started keeps the session open, and an
        // onStop with no open session does nothing.
        if (sessionStart != 0 && !ActivityCounter.isActive(context)) {
            long end = TimeUtil.getCurrentTime();
            Map<String, Object> r = new HashMap<>();
            r.put("sst", sessionStart);
            r.put("set", end);
            r.put("spv", BaseInfo.versionName);
            DataManager.getInstance().append("usage.cache", r);
            // The next session's onStart reads this back to compute the idle time.
            SharedPreferencesUtil.putLong(context, "usage_lastuse", end);
            // Reset so that the next onStart opens a new session.
            sessionStart = 0;
        }
    }

    public void setLastUseDurationListener(IGetAppLastUseDurationListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the app's statistics: the sessions, then the events.
     */
    public void upload() {
        DataManager.getInstance().upload("usage.cache", "4");
        EventManager.getInstance().upload();
    }

    /**
     * The app was never used before: the listener gets 0.
     */
    public void onFirstStartup() {
        if (listener != null) {
            listener.onGetDuration(0);
        }
    }
}
