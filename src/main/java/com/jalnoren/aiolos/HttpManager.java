/*
 * Sends a form-encoded POST built from a string map and returns at once; the caller's OkHttp
 * callback receives the outcome. DataManager's uploads go through here.
 */
package com.jalnoren.aiolos;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Form POSTs over one shared OkHttpClient, answered on OkHttp's threads.
 */
class HttpManager {
    private static final HttpManager instance = new HttpManager();

    /**
     * One client for all requests, so OkHttp can reuse its connections and threads.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static HttpManager getInstance() {
        return instance;
    }

    public void post(String url, Map<String, String> params, okhttp3.Callback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        // enqueue runs the call in the background; the callback runs on one of the client's
        // threads, not on the caller's.
        client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(callback);
    }
}
