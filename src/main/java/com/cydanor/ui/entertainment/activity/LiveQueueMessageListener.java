/*
 * After the queue-request message has been sent, shows a success toast. The toast is posted
 * through runOnUiThread on the activity held by WatchLiveMaiCallback.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * 排麦申请消息发送回调
 */
class LiveQueueMessageListener extends EmCallbackAdapter {
    final WatchLiveMaiCallback owner;

    LiveQueueMessageListener(WatchLiveMaiCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        owner.activity.runOnUiThread(() -> ToastUtils.showShort("申请排麦成功"));
    }
}
