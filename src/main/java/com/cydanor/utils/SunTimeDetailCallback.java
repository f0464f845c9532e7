/*
 * Handles the time response that starts a chained paged song search. On success it parses the
 * result as a long and passes it to SunShineUtils.searchSongsByPage, with the location, date text,
 * year, month and day captured when the callback was built.
 */
package com.cydanor.utils;

import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SunTimeDetailCallback implements Callback<SunTime> {
    final String location;
    final String dateText;
    final int year;
    final int month;
    final int day;
    final ResultCallback callback;

    SunTimeDetailCallback(ResultCallback callback, String location, String dateText, int year, int month,
                                 int day) {
        this.location = location;
        this.dateText = dateText;
        this.year = year;
        this.month = month;
        this.day = day;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<SunTime> call, Throwable t) {
        Log.i("SunShineUtils", "getServerTimeInSecond onFailure : " + t);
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
        // The caller's callback is passed through, so it gets the paged search result rather than
        // this time response. A result string that is not a decimal long makes parseLong throw
        // NumberFormatException here.
        SunShineUtils.searchSongsByPage(Long.parseLong(resultStr), location, dateText, year, month, day, callback);
    }
}
