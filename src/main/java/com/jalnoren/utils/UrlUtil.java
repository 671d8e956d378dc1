/*
 * Builds server addresses by joining fixed API paths to one base address that always ends in "/".
 */
package com.jalnoren.utils;

import com.jalnoren.app.C;

/**
 * Addresses of the app's servers, all on one base host. The system property "jalnoren.host"
 * points runs and tests at a server of their own.
 */
public class UrlUtil {

    public static String getBaseUrl() {
        // Without the property, https plus the host held in C.Normal.net is used.
        String host = System.getProperty("jalnoren.host", "https://" + C.Normal.net);
        // A host without a trailing "/" gets one, so "api/..." paths join onto it correctly.
        return host.endsWith("/") ? host : host + "/";
    }

    /**
     * The base that relative resource paths from the servers are joined to.
     */
    public static String getUrl4ResourceUrl() {
        return getBaseUrl();
    }

    public static String getPayVerifyTitle() {
        return getBaseUrl() + "api/verify/title";
    }

    public static String getPluginListUrl() {
        return getBaseUrl() + "api/plugin/list";
    }

    public static String getPluginDownloadUrl() {
        return getBaseUrl() + "api/plugin/download";
    }
}
