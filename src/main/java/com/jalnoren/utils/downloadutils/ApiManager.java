/*
 * Lazily builds two Retrofit clients on the shared base address and hands out the same client on
 * every later call. The synchronized getters keep concurrent first calls from building two.
 */
package com.jalnoren.utils.downloadutils;

import com.jalnoren.utils.UrlUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The two Retrofit instances of the app: one that reads answers as Gson beans, one that hands them
 * on as strings. Calls give their full address with @Url.
 */
public class ApiManager {

    private static Retrofit gsonInstance;
    private static Retrofit stringInstance;

    public static synchronized Retrofit get() {
        if (gsonInstance == null) {
            // The base is read only at the first call, so later changes to the jalnoren.host
            // property don't reach this client. Retrofit needs a base ending in "/", which
            // UrlUtil.getBaseUrl supplies.
            gsonInstance = new Retrofit.Builder().baseUrl(UrlUtil.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return gsonInstance;
    }

    public static synchronized Retrofit getStringInstance() {
        if (stringInstance == null) {
            // The scalars converter passes bodies through as plain strings, for answers that are
            // not JSON beans.
            stringInstance = new Retrofit.Builder().baseUrl(UrlUtil.getBaseUrl())
                    .addConverterFactory(ScalarsConverterFactory.create()).build();
        }
        return stringInstance;
    }
}
