/*
 * Message-send callback held by LivePcLianMaiWindowListener. When the message is sent, it only
 * writes an error-level log entry and has no other effect.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcLianMaiDismissCallback extends EmCallbackAdapter {
    final LivePcLianMaiWindowListener activity;

    LivePcLianMaiDismissCallback(LivePcLianMaiWindowListener activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        Log.e("LivePcActivity", "onSuccess: \u8fde\u9ea6\u5f39\u7a97\u6d88\u5931\u53d1\u9001\u6210\u529f");
    }
}
