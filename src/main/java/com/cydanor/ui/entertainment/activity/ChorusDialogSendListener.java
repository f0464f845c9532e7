/*
 * Send callback for LivePcActivity whose only effect is an error-level log line once the message
 * is sent; failures fall to the base adapter's handling.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

 class ChorusDialogSendListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    ChorusDialogSendListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        Log.e("LivePcActivity", "onSuccess: 连麦弹窗显示发送成功");

    }
}
