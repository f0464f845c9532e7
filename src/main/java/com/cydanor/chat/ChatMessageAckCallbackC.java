/*
 * Adapts an SDK send callback. On success it calls the listener's onSuccess and then onMessageSent
 * with the stored message. Failures and progress are not passed on.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ChatMessageAckCallbackC implements EMCallBack {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;
    final EMMessage message;

    ChatMessageAckCallbackC(ChatMessenger owner, EmCallbackAdapter listener, EMMessage message) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        if(listener == null) return;
        listener.onSuccess();
        listener.onMessageSent(message);
    }

    /**
     * Errors are swallowed, so the listener gets no failure signal for this send.
     */
    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
