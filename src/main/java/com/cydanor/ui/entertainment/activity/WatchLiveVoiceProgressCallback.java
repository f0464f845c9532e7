/*
 * ResultCallback for the tvWatchLive send: onResult and onError each write one info line under the
 * WatchLiveActivity tag, so a failure is neither retried nor shown to the user, and the held
 * activity is untouched.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.base.ResultCallback;

/**
 * Results of sending tvWatchLive are only logged.
 */
class WatchLiveVoiceProgressCallback implements ResultCallback<String> {
    final com.cydanor.ui.entertainment.activity.WatchLiveActivity activity;

    WatchLiveVoiceProgressCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable th) {
        Log.i("WatchLiveActivity", "tvWatchLive  onError : " + th);
    }

    @Override
    public void onResult(String result) {
        Log.i("WatchLiveActivity", "send tvWatchLive onResult : " + result);
    }
}
