/*
 * Logs the string result, or the throwable, of a watch-live send made from
 * GuanYingWatchLiveActivity, at info level under the fixed tag "WatchLiveActivity".
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.base.ResultCallback;

class GuanYingWatchResultCallback implements ResultCallback<String> {
    final GuanYingWatchLiveActivity activity;

    GuanYingWatchResultCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String tvWatchLive) {
        Log.i("WatchLiveActivity", "send tvWatchLive onResult : " + tvWatchLive);
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures are also logged at info level, so a filter on error level will not show them.
        Log.i("WatchLiveActivity", "tvWatchLive  onError : " + throwable);
    }
}
