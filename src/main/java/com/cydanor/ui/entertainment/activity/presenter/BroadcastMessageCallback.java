/*
 * Relays send events of a chat-room start-broadcast message to an optional listener. On a failure
 * event it also removes the message through the presenter and shows an error text carrying the
 * code and message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class BroadcastMessageCallback extends EmCallbackAdapter {
    final ChatRoomPresenter entertain;
    final EmCallbackAdapter listener;

    BroadcastMessageCallback(ChatRoomPresenter entertain, EmCallbackAdapter listener) {
        this.entertain = entertain;
        this.listener = listener;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        if (listener != null) {
            listener.onMessageSent(message);
        }

    }

    @Override
    public void onCustomEvent(String messageId, int code, String error) {
        if (listener != null) {
            listener.onCustomEvent(messageId, code, error);
        }
        // This runs after the listener, so the listener sees the failure before the message is
        // removed and the error is shown.
        entertain.removeMessage(messageId, code);
        entertain.activity.showError("开播消息发送失败！errorCode = " + code + "; errorMsg = " + error);
    }
}
