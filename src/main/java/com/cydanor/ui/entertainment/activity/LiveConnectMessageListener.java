/*
 * Confirms the live activity's mic-link request with a short toast once the message is sent.
 * runOnUiThread keeps the toast on the main thread, whatever thread the send callback runs on.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveConnectMessageListener extends EmCallbackAdapter {

    final LiveActivity activity;

    LiveConnectMessageListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        activity.runOnUiThread(() -> ToastUtils.showShort("已发送连麦申请"));
    }
}
