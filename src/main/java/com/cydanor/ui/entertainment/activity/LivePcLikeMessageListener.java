/*
 * Send callback for a like in LivePcActivity. onMessageSent does nothing, while onRetry logs and
 * starts a floating heart on the activity's gif view.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcLikeMessageListener extends EmCallbackAdapter {

    final LivePcActivity activity;

    LivePcLikeMessageListener(LivePcActivity activity){
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

    }

    @Override
    public void onRetry() {
        super.onRetry();
        Log.d("LivePcActivity", "onSuccess: 消息发送成功");
        // scheduleHeart works on a view, so the call is posted to the UI thread.
        activity.runOnUiThread(() -> activity
                .mGifView.scheduleHeart(activity.mGifView.getWidth(), activity.mGifView.getHeight()));
    }

}
