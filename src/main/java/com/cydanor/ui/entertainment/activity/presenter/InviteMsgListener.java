/*
 * Reports the outcome of an invite message sent through ChatRoomPresenter. Sends are passed to the
 * optional delegate. A custom event goes to the delegate, makes ChatRoomPresenter remove the
 * message for that error code, and makes the activity show a failure text with the code and info.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class InviteMsgListener extends EmCallbackAdapter {
    final ChatRoomPresenter chatManager;
    final EmCallbackAdapter delegate;

    InviteMsgListener(ChatRoomPresenter chatManager, EmCallbackAdapter delegate) {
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
        // The message is removed before the text is shown, so the view no longer lists it when the
        // user reads the error.
        ChatRoomPresenter.removeMessage(chatManager, message, error);
        chatManager.activity.showMessage("邀请连麦消息发送失败！errorCode = " + error + "; errorMsg = " + info);
    }
}
