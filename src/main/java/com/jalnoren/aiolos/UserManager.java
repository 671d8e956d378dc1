/*
 * Stores the user id and the custom key-value settings in two private preferences files, kept
 * apart from SharedPreferencesUtil's, and copies them into each upload payload through fill. init
 * must run first, because every access goes through the stored context.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the logged-in user id and the custom settings in preferences; the event and usage
 * payloads carry them (uid, cst). The lifecycle needs nothing here.
 */
class UserManager {
    private static final UserManager instance = new UserManager();

    private Context context;

    public static UserManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        this.context = context;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void setUserId(String userId) {
        sp("aiolos_user").edit().putString("uid", userId).apply();
    }

    public void clearUserId(String userId) {
        sp("aiolos_user").edit().remove("uid").apply();
    }

    /**
     * Each key is stored as its own preference, so setting the same key again overwrites the
     * earlier value.
     */
    public void setCustomSetting(String key, String value) {
        sp("aiolos_cs").edit().putString(key, value).apply();
    }

    void fill(JSONObject payload) throws JSONException {
        // With no user set the value is null, and JSONObject.put then leaves uid out of the
        // payload.
        payload.put("uid", sp("aiolos_user").getString("uid", null));
        // Every stored setting becomes one field of cst; with none stored, cst is an empty object.
        payload.put("cst", new JSONObject(sp("aiolos_cs").getAll()));
    }

    private SharedPreferences sp(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
