/*
 * Send callback for a queue-for-mic request. Once the message is sent, it shows a short success
 * toast on the activity reached through the owning GuanYingPaiMaiListener.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class QueueApplyMessageListener extends EmCallbackAdapter {
    final GuanYingPaiMaiListener owner;

    QueueApplyMessageListener(GuanYingPaiMaiListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // runOnUiThread puts the toast on the UI thread, whichever thread delivers the send
        // callback.
        owner.activity.runOnUiThread(() -> {
            ToastUtils.showShort("申请排麦成功");
        });
    }
}
