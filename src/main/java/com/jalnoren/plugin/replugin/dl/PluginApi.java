/*
 * Declares the two form-encoded Retrofit POST calls that the plugin manager makes. The full
 * endpoint is passed with each call through @Url, and both calls send the host package as app_key
 * along with version and channel fields.
 */
package com.jalnoren.plugin.replugin.dl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PluginApi {
    @FormUrlEncoded
    @POST
    Call<BabyRePluginResponseBean> requestPluginList(@Url String url,
                                                     @Field("app_key") String appKey,
                                                     @Field("version") String version,
                                                     @Field("channel") String channel);

    /**
     * This call returns the raw body as a String, which RePluginManager parses as JSON itself. It
     * is called through PluginApiHolder.getStringApi(), while the list call uses getApi().
     */
    @FormUrlEncoded
    @POST
    Call<String> requestPluginDownloadUrl(@Url String url,
                                          @Field("app_key") String appKey,
                                          @Field("version") String version,
                                          @Field("channel") String channel,
                                          @Field("plugin_package_name") String pluginPackageName,
                                          @Field("plugin_code") int pluginCode);
}
