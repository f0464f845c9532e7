/*
 * Adapts a Retrofit callback for an HttpResult request onto the app's ResultCallback: transport
 * failures and empty bodies go to onError, a parsed body goes to onResult. A null callback is
 * allowed and drops every outcome.
 */
package com.cydanor.utils;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class AddCollectionResultCallback implements Callback<HttpResult>{
    final ResultCallback callback;

    AddCollectionResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable t) {
        if (callback != null) callback.onError(t);
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        // Retrofit leaves body() null for non-2xx replies, so those reach the caller as an error
        // with a fixed message.
        if (response.body() == null) {
            if (callback != null) callback.onError(new Throwable("请求失败，请稍后再试"));
            return;
        }
        HttpResult httpResult = response.body();
        if (callback != null) callback.onResult(httpResult);
    }
}
