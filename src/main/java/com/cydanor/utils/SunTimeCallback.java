/*
 * Handles the time response that starts a chained request. On success it parses the result as a
 * long and passes it, with the stored location, year and month, to SunShineUtils.searchSong.
 */
package com.cydanor.utils;

import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SunTimeCallback implements Callback<SunTime> {
    final String location;
    final ResultCallback callback;
    final int year;
    final int month;

    SunTimeCallback(ResultCallback callback, String location, int year, int month) {
        this.location = location;
        this.year = year;
        this.month = month;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<SunTime> call, Throwable t) {
        if (callback != null) callback.onError(t);
    }

    @Override
    public void onResponse(Call<SunTime> call, Response<SunTime> response) {
        Log.i("SunShineUtils", "getServerTimeInSecond onSuccess : " + response);
        if (response.body() == null) {
            if (callback != null) callback.onError(new Throwable("请求失败，请稍后再试"));
            return;
        }
        SunTime sunTime = response.body();
        String resultStr = sunTime.getResult();
        // The original callback is passed on, so it receives the search result rather than this
        // time response. A result that is not a decimal long makes parseLong throw
        // NumberFormatException here.
        SunShineUtils.searchSong(Long.parseLong(resultStr), location, year, month, callback);
    }
}
