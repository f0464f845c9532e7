/*
 * Relays the outcome of sending a chat-room text through the RoomTextSender that created it, using
 * that sender's delegate and presenter; a sent message goes only to the delegate.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class SendMessageCallback extends EmCallbackAdapter {
    final RoomTextSender sender;

    SendMessageCallback(RoomTextSender sender) {
        this.sender = sender;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        EmCallbackAdapter delegate = sender.delegate;
        if (delegate != null) {
            delegate.onMessageSent(message);
        }
    }

    @Override
    public void onCustomEvent(String variableId, int errorCode, String errorMsg) {
        // 215: the sender is muted in this chat room
        if (errorCode == 215) {
            // In this case the delegate is not told and the message is not removed; only the muted
            // notice appears.
            sender.presenter.activity.showNotice("消息发送失败！你已被禁言");
        } else {
            // The delegate is read from the sender each time, so it matches the one given when the
            // text was submitted.
            EmCallbackAdapter delegate = sender.delegate;
            if (delegate != null) {
                delegate.onCustomEvent(variableId, errorCode, errorMsg);
            }
            // The failed message is removed by id and code before the notice with both values is
            // shown.
            sender.presenter.removeMessage(variableId, errorCode);
            sender.presenter.activity.showNotice("聊天消息发送失败！errorCode = " + errorCode + "; errorMsg = " + errorMsg);
        }
    }
}
