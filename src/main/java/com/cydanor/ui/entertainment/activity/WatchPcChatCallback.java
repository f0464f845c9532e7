/*
 * Result listener for a content send from LiveWatchPcActivity that only logs success or failure at
 * error level; the msg argument is not included in either line.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;
import android.util.Log;

import com.cydanor.ui.entertainment.activity.api.ContentApi;

 class WatchPcChatCallback implements ContentApi.ContentListener {
    final LiveWatchPcActivity activity;

    WatchPcChatCallback(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        Log.e("LiveWatchPcActivity", "type 0 chat success:");
    }

    @Override
    public void onError(@Nullable String msg) {
        Log.e("LiveWatchPcActivity", "type 0 chat failure:");
    }
}
