/*
 * First step of a two-request chain: this callback receives the server time and then asks
 * SunShineUtils.getSingerSongs for the singer list with the kept filter and page, passing the same
 * result callback on.
 */
package com.cydanor.utils;

import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the singer filter and the page so that, once the server time arrives, the singer list is
 * asked for with them.
 */
final class SingerSongsCallback implements Callback<SunTime> {
    final ResultCallback callback;
    final String search;
    final int region2;
    final int sex;
    final int startpage;
    final int pagesize;

    SingerSongsCallback(ResultCallback callback, String search, int region2, int sex, int startpage, int pagesize) {
        this.callback = callback;
        this.search = search;
        this.region2 = region2;
        this.sex = sex;
        this.startpage = startpage;
        this.pagesize = pagesize;
    }

    @Override
    public void onFailure(Call<SunTime> call, Throwable t) {
        Log.i("SunShineUtils", "getServerTimeInSecond onFailure : " + t);
        if (callback != null) callback.onError(t);
    }

    @Override
    public void onResponse(Call<SunTime> call, Response<SunTime> response) {
        // A reply without a body ends the chain with onError, and getSingerSongs is not called.
        if (response.body() == null) {
            if (callback != null) callback.onError(new Throwable("请求失败，请稍后再试"));
            return;
        }
        // The time text must hold a whole number for Long.parseLong; a result of "12345" is passed
        // on as the long 12345.
        SunShineUtils.getSingerSongs(Long.parseLong(response.body().getResult()), search, region2, sex, startpage, pagesize, callback);
    }
}
