/*
 * Result callback for WatchLiveActivity that only logs, at info level, the result or the error of
 * the send. Nothing else reacts to the outcome.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.base.ResultCallback;

class WatchLiveEnterRoomTvCallback implements ResultCallback<String> {
    final WatchLiveActivity activity;

    WatchLiveEnterRoomTvCallback(WatchLiveActivity activity) {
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
