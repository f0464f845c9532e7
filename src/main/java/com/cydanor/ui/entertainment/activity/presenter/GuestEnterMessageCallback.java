/*
 * Relays send events of a guest-entered-room chat message to an optional listener. On a failure
 * event it also removes the message through the presenter and shows an error text with the code
 * and message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuestEnterMessageCallback extends EmCallbackAdapter {
    final ChatRoomPresenter entertain;
    final EmCallbackAdapter listener;

    GuestEnterMessageCallback(ChatRoomPresenter entertain, EmCallbackAdapter listener) {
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
        // This runs after the listener has seen the failure, and before the error text is shown.
        entertain.removeMessage(messageId, code);
        entertain.activity.showError("嘉宾进入房间消息发送失败！errorCode = " + code + "; errorMsg = " + error);
    }
}
