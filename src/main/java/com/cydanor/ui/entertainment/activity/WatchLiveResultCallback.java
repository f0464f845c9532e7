/*
 * Result callback for GuanYingWatchLiveActivity that only logs: the string result or the error is
 * written to Logcat at info level under the tag "WatchLiveActivity".
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.base.ResultCallback;

class WatchLiveResultCallback implements ResultCallback<String> {

    final GuanYingWatchLiveActivity activity;

    WatchLiveResultCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        Log.i("WatchLiveActivity", "send tvWatchLive onResult : " + result);
    }

    @Override
    public void onError(Throwable e) {
        Log.i("WatchLiveActivity", "tvWatchLive  onError : " + e);
    }
}
