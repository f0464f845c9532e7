/*
 * Message-send callback for LiveActivity that acts only in onRetry: after the base behaviour runs,
 * it logs and starts a heart animation.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveMessageSuccessCallback extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveMessageSuccessCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }

    @Override
    public void onRetry() {
        super.onRetry();
        Log.d("LiveActivity", "onSuccess: \u6d88\u606f\u53d1\u9001\u6210\u529f");
        this.activity.runOnUiThread(() -> {
            this.activity.mGifView.scheduleHeart(this.activity.mGifView.getWidth(), this.activity.mGifView.getHeight());
        });
    }
}
