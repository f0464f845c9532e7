/*
 * Reports the outcome of one chat message sent through ChatRoomPresenter. A sent message goes to
 * the optional delegate. A custom event first reaches the delegate, then has ChatRoomPresenter
 * remove the message for that error, and finally makes the activity show a failure text carrying
 * the error code and info.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ForwardMsgListener extends EmCallbackAdapter {
    final ChatRoomPresenter chatManager;
    final EmCallbackAdapter delegate;

    ForwardMsgListener(ChatRoomPresenter chatManager, EmCallbackAdapter delegate) {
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
        // removeMessage is static and takes the presenter explicitly, together with the event's
        // message and error code.
        ChatRoomPresenter.removeMessage(chatManager, message, error);
        chatManager.activity.showMessage("tv端连麦弹窗显示与否消息发送失败！errorCode = " + error + "; errorMsg = " + info);
    }
}
