/*
 * Adapts a Retrofit callback for HttpResult<SunSongResult> to ResultCallback. Unlike the plain
 * HttpResult callbacks, it also checks the result code in the body. Only code 200 reaches
 * onResult.
 */
package com.cydanor.utils;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.SunSongResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SunSongResultCallback implements Callback<HttpResult<SunSongResult>> {
    final ResultCallback listener;
    SunSongResultCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<HttpResult<SunSongResult>> call, Throwable t) {
        if(null != listener) {
            listener.onError(t);
        }
    }

    @Override
    public void onResponse(Call<HttpResult<SunSongResult>> call, Response<HttpResult<SunSongResult>> response) {
        // A null body, which Retrofit gives for non-2xx responses, becomes an error with a fixed
        // message.
        if (response.body() == null) {
            if(null != listener) {
                listener.onError(new Throwable("请求失败，请稍后再试"));
            }
            return;
        }
        HttpResult<SunSongResult> result = response.body();
        if(null != listener) {
            // Any other code, even inside an HTTP-success response, goes to onError with the
            // server's message text.
            if (result.getCode() == 200) {
                listener.onResult(result);
            } else {
                listener.onError(new Throwable(result.getMsg()));
            }
        }
    }
}
