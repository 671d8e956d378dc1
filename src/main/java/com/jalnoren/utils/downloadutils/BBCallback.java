/*
 * Adapts Retrofit's two callback paths into one success hook and one failure hook that both get a
 * plain message. Subclasses implement the hooks and may throw. Both entry points catch it, so an
 * Exception from a hook never propagates out of onResponse or onFailure.
 */
package com.jalnoren.utils.downloadutils;

import com.jalnoren.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a successful answer with a body to onSuccess and anything else to onFail; what either
 * throws is logged.
 */
public abstract class BBCallback<T> implements Callback<T> {

    protected abstract void onSuccess(Call<T> call, Response<T> response) throws Exception;

    protected abstract void onFail(String error) throws Exception;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // A 2xx answer without a body also goes to onFail, e.g. as "204 No Content".
            if (response.isSuccessful() && response.body() != null) {
                onSuccess(call, response);
            } else {
                onFail(response.code() + " " + response.message());
            }
        } catch (Exception e) {
            LogUtil.e("BBCallback", e.toString());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            onFail(String.valueOf(t));
        } catch (Exception e) {
            LogUtil.e("BBCallback", e.toString());
        }
    }
}
