/*
 * Passes a song-search response to the caller's ResultCallback. Failures are logged, a null body
 * becomes an error, and a null callback is tolerated.
 */
package com.cydanor.utils;

import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunSongSearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SongSearchCallback implements Callback<SunSongSearchResponse> {
    final ResultCallback callback;

    SongSearchCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<SunSongSearchResponse> call, Throwable t) {
        Log.i("SunShineUtils", "getSong onFailure Throwable : " + t);
        if (callback != null) callback.onError(t);
    }

    @Override
    public void onResponse(Call<SunSongSearchResponse> call, Response<SunSongSearchResponse> response) {
        // A null body covers non-2xx replies, where Retrofit keeps the payload in errorBody, so
        // the caller gets a fixed message instead.
        if (response.body() == null) {
            if (callback != null) callback.onError(new Throwable("请求失败，请稍后再试"));
            return;
        }
        SunSongSearchResponse sunSongSearchResponse = response.body();
        if (callback != null) callback.onResult(sunSongSearchResponse);
    }
}
