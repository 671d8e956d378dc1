/*
 * Lazily builds a single VerifyApi from ApiManager using double-checked locking. The volatile
 * field makes the created instance visible to other threads.
 */
package com.jalnoren.plugin.verify.api;

import com.jalnoren.utils.downloadutils.ApiManager;

public class VerifyApiHolder {

    private static volatile VerifyApi verifyApi;

    public static VerifyApi getVerifyApi() {
        if (verifyApi == null) {
            synchronized (VerifyApiHolder.class) {
                if (verifyApi == null) {
                    verifyApi = ApiManager.get().create(VerifyApi.class);
                }
            }
        }
        return verifyApi;
    }
}
