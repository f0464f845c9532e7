/*
 * Forwards the SDK's result for sending one message to an optional EmCallbackAdapter. Success also
 * passes on the message itself, and an error also passes on the message id. With a null listener
 * each callback returns at once.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class MessageDeliveryCallback implements EMCallBack {
    final ChatMessenger manager;
    final EmCallbackAdapter listener;
    final EMMessage message;

    MessageDeliveryCallback(ChatMessenger manager, EmCallbackAdapter listener, EMMessage message){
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
        // The id is read from message, so message must be non-null whenever an error arrives while
        // a listener is set.
        listener.onCustomEvent(message.getMsgId(), i, s);
    }

    @Override
    public void onProgress(int i, String s) {
        if (listener == null) { return; }
        listener.onProgress(i, s);
    }
}
