/*
 * Adapts a Retrofit callback for an HttpResult response to the app's ResultCallback. Network
 * failures and empty bodies go to onError, and any body goes to onResult without checking its
 * code. A null listener makes every path do nothing.
 */
package com.cydanor.utils;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class HttpResultCallback implements Callback<HttpResult> {
    final ResultCallback listener;
    HttpResultCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable t) {
        if(null != listener) {
            listener.onError(t);
        }
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        // Retrofit gives a null body for non-2xx responses and for empty ones. Both are reported
        // with one fixed message and never reach onResult.
        if (response.body() == null) {
            if(null != listener) {
                listener.onError(new Throwable("请求失败，请稍后再试"));
            }
            return;
        }
        HttpResult userResult = response.body();

        if(null != listener) {
            listener.onResult(userResult);
        }
    }
}
