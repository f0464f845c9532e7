package com.cydanor.utils;

import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunSongAddressResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the response's result to onResult; transport failures and a null body go to onError, and
 * nothing is delivered when callback is null.
 */
final class SongDetailCallback implements Callback<SunSongAddressResponse> {
    final ResultCallback callback;

    SongDetailCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<SunSongAddressResponse> call, Throwable t) {
        Log.i("SunShineUtils", "getSongDetail onFailure Throwable : " + t);
        if (callback != null) callback.onError(t);
    }

    @Override
    public void onResponse(Call<SunSongAddressResponse> call, Response<SunSongAddressResponse> response) {
        if (response.body() == null) {
            if (callback != null) callback.onError(new Throwable("请求失败，请稍后再试"));
            return;
        }
        if (callback != null) callback.onResult(response.body().getResult());
    }
}
