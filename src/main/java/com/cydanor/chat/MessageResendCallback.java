/*
 * Forwards every SDK send event to the listener. An error goes to onError and then to
 * onCustomEvent with the message id. Progress goes to onProgress. Success goes to onSuccess and
 * then to onMessageSent with the stored message.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class MessageResendCallback implements EMCallBack {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;
    final EMMessage message;

    MessageResendCallback(ChatMessenger owner, EmCallbackAdapter listener, EMMessage message) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onError(int code, String error) {
        // All three methods return early when the listener is null.
        if(listener == null) return;
        listener.onError(code, error);
        // The message id lets the listener link the error to this send, so message must be
        // non-null.
        listener.onCustomEvent(message.getMsgId(), code, error);
    }

    @Override
    public void onProgress(int progress, String status) {
        if(listener == null) return;
        // Progress and status pass through unchanged.
        listener.onProgress(progress,status);
    }

    @Override
    public void onSuccess() {
        if(listener == null) return;
        listener.onSuccess();

        listener.onMessageSent(message);
    }
}
