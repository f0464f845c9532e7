/*
 * Send callback for LiveActivity that only logs: success and error each write an error-level line
 * tagged LiveActivity, and the error code and text are not recorded.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

 class LiveChorusMessageListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveChorusMessageListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        Log.e("LiveActivity", "onSuccess: 用于显示歌词");
    }

    @Override
    public void onError(int error, String errorMsg) {
        Log.e("LiveActivity", "onError: 用于显示歌词");
    }
}
