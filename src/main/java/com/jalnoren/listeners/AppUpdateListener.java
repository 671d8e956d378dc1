/*
 * Exactly one of the two methods runs per request. onFail receives the exception text or "HTTP "
 * followed by the status code.
 */
package com.jalnoren.listeners;

/**
 * Answer of the update server to AppUpdatePao.getUpdateInfo, handed over on the UI thread.
 */
public interface AppUpdateListener {

    /**
     * @param info the server's JSON: versionCode, versionName and url of the newest release
     */
    void onSuccess(String info);

    void onFail(String error);
}
