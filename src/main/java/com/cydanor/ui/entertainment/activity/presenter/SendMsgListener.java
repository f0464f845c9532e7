/*
 * Reports the outcome of a chat message sent through ChatRoomPresenter. Sends go to the optional
 * delegate. A custom event reaches the delegate, then ChatRoomPresenter removes the message for
 * that error code, and the activity shows a failure text with the code and info.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class SendMsgListener extends EmCallbackAdapter {
    final ChatRoomPresenter chatManager;
    final EmCallbackAdapter delegate;

    SendMsgListener(ChatRoomPresenter chatManager, EmCallbackAdapter delegate) {
        this.chatManager = chatManager;
        this.delegate = delegate;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        if (delegate != null)
            delegate.onMessageSent(message);
    }

    @Override
    public void onCustomEvent(String message, int error, String info) {
        if (delegate != null)
            delegate.onCustomEvent(message, error, info);
        // Removal precedes the text, so the failed message is gone before the error appears.
        ChatRoomPresenter.removeMessage(chatManager, message, error);
        chatManager.activity.showMessage("消息发送失败！errorCode = " + error + "; errorMsg = " + info);
    }
}
