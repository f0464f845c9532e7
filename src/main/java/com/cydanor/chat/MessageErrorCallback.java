/*
 * Forwards send results from the SDK to the listener. An error goes to onError and then to
 * onCustomEvent with the message id. Success goes to onSuccess and then to onMessageSent. Progress
 * is not forwarded.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class MessageErrorCallback implements EMCallBack {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;
    final EMMessage message;

    MessageErrorCallback(ChatMessenger owner, EmCallbackAdapter listener, EMMessage message) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onError(int code, String error) {
        // Both forwarding methods return early when the listener is null.
        if(listener == null) return;
        listener.onError(code, error);
        // The message id lets the listener tie the error to this send, so message must be
        // non-null.
        listener.onCustomEvent(message.getMsgId(), code, error);
    }

    @Override
    public void onSuccess() {
        if(listener == null) return;
        listener.onSuccess();
        listener.onMessageSent(message);
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
