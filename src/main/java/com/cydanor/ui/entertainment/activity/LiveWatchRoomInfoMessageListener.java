/*
 * Chat callback for LiveWatchActivity. On onRetry it logs and then starts a heart animation in the
 * activity's mGifView. Sent-message events are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveWatchRoomInfoMessageListener extends EmCallbackAdapter {

    final LiveWatchActivity activity;

    LiveWatchRoomInfoMessageListener(LiveWatchActivity liveWatchActivity) {
        this.activity = liveWatchActivity;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }

    @Override
    public void onRetry() {
        // The adapter's default onRetry runs before the animation is scheduled.
        super.onRetry();
        Log.d(activity.TAG, "onSuccess: 消息发送成功");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Width and height are read on the UI thread at run time. A view that has not been
                // laid out yet reports 0 for both.
                activity.mGifView.scheduleHeart(activity.mGifView.getWidth(), activity.mGifView.getHeight());
            }
        });
    }
}
