package com.jalnoren.utils.downloadutils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BBCallback<T> implements Callback<T> {

    protected abstract void onSuccess(Call<T> call, Response<T> response) throws Exception;

    protected abstract void onFail(String error) throws Exception;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // GAP
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // GAP
    }
}
