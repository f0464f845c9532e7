/*
 * Retrofit callback for the server-time request that chains into the song detail request. A body's
 * result is parsed as a long and passed, with the kept song and anchor ids and the same
 * ResultCallback, to SunShineUtils.getSongDetail, so the caller hears only the detail or an error.
 */
package com.cydanor.utils;

import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the song and anchor ids so that, once the server time arrives, the song detail is asked
 * for with them.
 */
final class SongInfoCallback implements Callback<SunTime> {
    final ResultCallback callback;
    final String songid;
    final String anchorid;

    SongInfoCallback(ResultCallback callback, String songid, String anchorid) {
        this.callback = callback;
        this.songid = songid;
        this.anchorid = anchorid;
    }

    @Override
    public void onFailure(Call<SunTime> call, Throwable t) {
        Log.i("SunShineUtils", "getServerTimeInSecond onFailure : " + t);
        if (callback != null) callback.onError(t);
    }

    @Override
    public void onResponse(Call<SunTime> call, Response<SunTime> response) {
        if (response.body() == null) {
            if (callback != null) callback.onError(new Throwable("请求失败，请稍后再试"));
            return;
        }
        // getResult must be a decimal long, since Long.parseLong throws otherwise.
        SunShineUtils.getSongDetail(Long.parseLong(response.body().getResult()), songid, anchorid, callback);
    }
}
