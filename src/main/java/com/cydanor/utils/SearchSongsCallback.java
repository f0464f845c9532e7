package com.cydanor.utils;

import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunSongResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the response's result to onResult; transport failures and a null body go to onError, and
 * nothing is delivered when callback is null.
 */
final class SearchSongsCallback implements Callback<SunSongResponse> {
    final ResultCallback callback;

    SearchSongsCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<SunSongResponse> call, Throwable t) {
        Log.i("SunShineUtils", "searchSongsByPage onFailure Throwable : " + t);
        if (callback != null) callback.onError(t);
    }

    @Override
    public void onResponse(Call<SunSongResponse> call, Response<SunSongResponse> response) {
        if (response.body() == null) {
            if (callback != null) callback.onError(new Throwable("请求失败，请稍后再试"));
            return;
        }
        if (callback != null) callback.onResult(response.body().getResult());
    }
}
