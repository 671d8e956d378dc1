/*
 * Retrofit declaration for a POST to a caller-supplied URL whose response is parsed into
 * RequestTitleBean.
 */
package com.jalnoren.plugin.verify.api;

import com.jalnoren.plugin.verify.bean.RequestTitleBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VerifyApi {
    /**
     * @param url 请求地址
     * @return 请求返回
     */
    @POST
    Call<RequestTitleBean> requestTitle(@Url String url);
}
