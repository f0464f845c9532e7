/*
 * Bridges an SDK send result to the chat listener. On success it calls onSuccess and then
 * onMessageSent with the message captured at construction.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Callback that only reports success; errors and progress are ignored.
 */
class ChatMessageAckCallbackA implements EMCallBack {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;
    final EMMessage message;

    ChatMessageAckCallbackA(ChatMessenger owner, EmCallbackAdapter listener, EMMessage message) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        // A null listener makes success a no-op. It is checked on every call, so it may be null
        // from the start.
        if(listener == null) return;
        listener.onSuccess();
        listener.onMessageSent(message);
    }

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
