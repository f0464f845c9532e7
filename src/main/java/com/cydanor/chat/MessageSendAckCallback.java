/*
 * Holds one EMMessage and an optional listener so that SDK results for that message reach the
 * listener. Success reports the message object, and failure reports the code and text twice: once
 * plainly and once keyed by the message id.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class MessageSendAckCallback implements EMCallBack {
    final ChatMessenger manager;
    final EmCallbackAdapter listener;
    final EMMessage message;

    MessageSendAckCallback(ChatMessenger manager, EmCallbackAdapter listener, EMMessage message){
        this.manager = manager;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        if (listener == null) { return; }
        listener.onSuccess();
        listener.onMessageSent(message);
    }

    @Override
    public void onError(int i, String s) {
        if (listener == null) { return; }
        listener.onError(i, s);
        listener.onCustomEvent(message.getMsgId(), i, s);
    }

    @Override
    public void onProgress(int i, String s) {
        if (listener == null) { return; }
        // Progress values pass through unchanged, with no message attached.
        listener.onProgress(i, s);
    }
}
