/*
 * Wraps an optional EmCallbackAdapter for a chat send. A sent message is passed to the delegate
 * when one was given. A custom event goes only to the base adapter's handler and never reaches the
 * delegate or ChatRoomPresenter.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class CloseMsgListener extends EmCallbackAdapter {
    final ChatRoomPresenter chatManager;
    final EmCallbackAdapter delegate;

    CloseMsgListener(ChatRoomPresenter chatManager, EmCallbackAdapter delegate) {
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
        super.onCustomEvent(message, error, info);
    }
}
