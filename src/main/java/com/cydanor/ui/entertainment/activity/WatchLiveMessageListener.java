/*
 * Chat callback for WatchLiveActivity. It ignores sent-message events, and on onRetry it logs and
 * starts a heart animation in the activity's GifView.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.view.GifView;

class WatchLiveMessageListener extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveMessageListener(WatchLiveActivity liveWatchActivity) {
        this.activity = liveWatchActivity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }

    @Override
    public void onRetry() {
        // The adapter's own onRetry runs first, and the log line that follows says the message was
        // sent.
        super.onRetry();
        Log.d(this.activity.TAG, "onSuccess: 消息发送成功");
        // GifView calls are posted to the UI thread because that is where views must be used.
        this.activity.runOnUiThread(() -> {
            GifView gifView = activity.mGifView;
            // The animation is sized from the view's current width and height, which are 0 if
            // layout has not happened yet.
            gifView.scheduleHeart(gifView.getWidth(), activity.mGifView.getHeight());
        });
    }
}
