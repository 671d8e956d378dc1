package com.jalnoren.aiolos;

import java.util.Map;

class HttpManager {
    private static final HttpManager instance = new HttpManager();

    public static HttpManager getInstance() {
        return instance;
    }

    public void post(String url, Map<String, String> params, okhttp3.Callback callback) {
        // GAP
    }
}
