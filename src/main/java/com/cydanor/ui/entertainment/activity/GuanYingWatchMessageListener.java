/*
 * Chat send callback for GuanYingWatchLiveActivity that takes no action on onMessageSent and
 * reacts to onRetry.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingWatchMessageListener extends EmCallbackAdapter {
    final GuanYingWatchLiveActivity activity;

     GuanYingWatchMessageListener(GuanYingWatchLiveActivity activity) {
        super();
        this.activity=activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }


    @Override
    public void onRetry() {
        super.onRetry();
        Log.d(activity. TAG, "onSuccess: 消息发送成功");
        // The heart animation touches a view, so it is posted to the UI thread; its bounds come
        // from mGifView's current width and height.
        activity.runOnUiThread(() -> {
            activity.mGifView.scheduleHeart(activity.mGifView.getWidth(),  activity.mGifView.getHeight());
        });
    }
}
