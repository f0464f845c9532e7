/*
 * Logs, under LiveWatchActivity's TAG, the string returned by a watch-live send request or the
 * throwable it failed with, both at info level.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.base.ResultCallback;

class LiveWatchResultCallback implements ResultCallback<String> {
    final LiveWatchActivity activity;

    LiveWatchResultCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String tvWatchLive) {
        Log.i(activity.TAG, "send tvWatchLive onResult : " + tvWatchLive);
    }

    @Override
    public void onError(Throwable throwable) {
        Log.i(activity.TAG, "tvWatchLive  onError : " + throwable);
    }
}
