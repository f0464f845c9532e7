/*
 * Result callback for the TV watch-live room entry request. It only logs the result string or the
 * error and changes no activity state.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.base.ResultCallback;

class TvWatchLiveEnterRoomCallback implements ResultCallback<String> {
    final GuanYingWatchLiveActivity activity;

    TvWatchLiveEnterRoomCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        Log.i("WatchLiveActivity", "send tvWatchLive onResult : " + result);
    }

    @Override
    public void onError(Throwable error) {
        Log.i("WatchLiveActivity", "tvWatchLive  onError : " + error);
    }
}
