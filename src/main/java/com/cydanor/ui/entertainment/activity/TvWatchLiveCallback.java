/*
 * Result callback for the tvWatchLive request from GuanYingWatchLiveActivity; success and error
 * are only logged, and no activity state is changed.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.base.ResultCallback;

class TvWatchLiveCallback implements ResultCallback<String> {
    TvWatchLiveCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    final GuanYingWatchLiveActivity activity;

    @Override
    public void onResult(String t) {
        Log.i("WatchLiveActivity", "send tvWatchLive onResult : " + t);
    }

    @Override
    public void onError(Throwable e) {
        Log.i("WatchLiveActivity", "tvWatchLive  onError : " + e);
    }
}
