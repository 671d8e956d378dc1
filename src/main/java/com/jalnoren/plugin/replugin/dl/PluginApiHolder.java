/*
 * Lazily builds and caches two PluginApi proxies, one from ApiManager.get() and one from
 * ApiManager.getStringInstance(). Each getter checks, locks on the class and checks again, so each
 * proxy is created at most once and then returned on every call.
 */
package com.jalnoren.plugin.replugin.dl;

import com.jalnoren.utils.downloadutils.ApiManager;

public class PluginApiHolder {

    private static PluginApi apiService;
    private static PluginApi stringApiService;

    public static PluginApi getApi() {
        if (apiService == null) {
            synchronized (PluginApiHolder.class) {
                if (apiService == null) {
                    apiService = ApiManager.get().create(PluginApi.class);
                }
            }
        }
        return apiService;
    }

    /**
     * RePluginManager uses this instance for the download-URL request, whose String body it parses
     * itself.
     */
    public static PluginApi getStringApi() {
        if (stringApiService == null) {
            synchronized (PluginApiHolder.class) {
                if (stringApiService == null) {
                    stringApiService = ApiManager.getStringInstance().create(PluginApi.class);
                }
            }
        }
        return stringApiService;
    }
}
