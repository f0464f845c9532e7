/*
 * Result callback for the activity's tvWatchLive request. The result string and any error are only
 * written to the info log under the tag WatchLiveActivity.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.base.ResultCallback;

class WatchLiveTvCallback implements ResultCallback<String> {
    final WatchLiveActivity activity;

    WatchLiveTvCallback(WatchLiveActivity owner) {

        activity = owner;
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
