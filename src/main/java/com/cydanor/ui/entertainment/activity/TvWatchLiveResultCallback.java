/*
 * Result callback for the tvWatchLive send that only logs the result or the error. The
 * GuanYingWatchLiveActivity it holds is not touched.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.base.ResultCallback;

class TvWatchLiveResultCallback implements ResultCallback<String> {
    private final GuanYingWatchLiveActivity owner;

    TvWatchLiveResultCallback(GuanYingWatchLiveActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onResult(String result) {
        Log.i("WatchLiveActivity", "send tvWatchLive onResult : " + result);
    }

    @Override
    public void onError(Throwable throwable) {
        Log.i("WatchLiveActivity", "tvWatchLive  onError : " + throwable);
    }
}
