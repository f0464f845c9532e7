/*
 * An error result goes to onError and then to onCustomEvent, tagged with the message id. Progress
 * goes to onProgress. Success goes to onSuccess and then to onMessageSent with the same message
 * instance.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Callback wrapper for message sending events.
 * Forwards SDK results, together with the message, to the listener.
 */
class MessageSendCallback implements EMCallBack {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;
    final EMMessage message;

    MessageSendCallback(ChatMessenger owner, EmCallbackAdapter listener, EMMessage message) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onError(int code, String error) {
        // Each method returns early on a null listener, so the callback can be built without one.
        if(listener == null) return;
        listener.onError(code,error);
        // The message id lets the listener tie the error to a specific send, so message must be
        // non-null.
        listener.onCustomEvent(message.getMsgId(), code, error);
    }

    @Override
    public void onProgress(int progress, String status) {
        if(listener == null) return;
        listener.onProgress(progress,status);
    }

    @Override
    public void onSuccess() {
        if(listener == null) return;
        listener.onSuccess();
        // onMessageSent always follows onSuccess, so listeners can rely on that order.
        listener.onMessageSent(message);
    }
}
