/*
 * Logs the outcome of a chat-room heartbeat send: a success with the message, and a failure with
 * its id, code and error. It touches neither the presenter nor any view.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class HeartbeatCallback extends EmCallbackAdapter {
    final ChatRoomPresenter entertain;

    HeartbeatCallback(ChatRoomPresenter entertain) {
        this.entertain = entertain;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // 发送成功之后
        LogUtils.a(new Object[]{"sendGuanYingHeartbeat  onSuccess  message : " + message});
    }

    @Override
    public void onCustomEvent(String messageId, int code, String error) {
        // A failure is only logged here, with no message removal and no error display.
        LogUtils.a(new Object[]{"sendGuanYingHeartbeat  onError  messageId : " + messageId +
                " code : " + code + " error : " + error});
    }
}
