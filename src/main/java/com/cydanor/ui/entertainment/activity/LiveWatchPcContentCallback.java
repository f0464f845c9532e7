/*
 * Logs both results of a ContentApi send at debug level under the tag LiveWatchPcActivity; neither
 * branch touches the activity, so a failed send has no visible effect.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;
import android.util.Log;

import com.cydanor.ui.entertainment.activity.api.ContentApi;

/**
 * Answer to the room message that announces a gift; only logged.
 */
class LiveWatchPcContentCallback implements ContentApi.ContentListener {
    final LiveWatchPcActivity activity;

    LiveWatchPcContentCallback(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // A null result prints as null, through string concatenation.
        Log.d("LiveWatchPcActivity", "gift message sent: " + result);
    }

    @Override
    public void onError(@Nullable String error) {
        Log.d("LiveWatchPcActivity", "gift message failed: " + error);
    }
}
