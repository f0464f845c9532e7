/*
 * Result callback for a watch-live send request that only logs: the response string or the error
 * is written to the log, and no UI or state changes.
 */
package com.cydanor.ui;

import android.util.Log;

import com.cydanor.base.ResultCallback;

class WatchLiveResultCallback implements ResultCallback<String>{


    final WatchLiveRoomListActivity activity;
    WatchLiveResultCallback(WatchLiveRoomListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResult(String response) {
        Log.i("WatchLiveActivity", "send tvWatchLive onResult : " + response);
    }

    @Override
    public void onError(Throwable e) {
        Log.i("WatchLiveActivity", "tvWatchLive " + " onError : " + e);
    }
}
