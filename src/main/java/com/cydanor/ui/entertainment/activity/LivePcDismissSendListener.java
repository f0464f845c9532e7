/*
 * Callback for the message that closes the mic-link popup. A successful send is only logged, and
 * every other event keeps EmCallbackAdapter's behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcDismissSendListener extends EmCallbackAdapter {
    final LivePcLianMaiWindowListener presenter;

    LivePcDismissSendListener(LivePcLianMaiWindowListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        Log.e("LivePcActivity", "onSuccess: 连麦弹窗消失发送成功");
    }
}
