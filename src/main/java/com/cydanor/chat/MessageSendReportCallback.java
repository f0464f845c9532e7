/*
 * Wraps a listener and the EMMessage it concerns. The SDK calls onSuccess, onError or onProgress,
 * each is forwarded to the listener, and success and error also raise a message-specific event.
 * Without a listener the calls are dropped.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class MessageSendReportCallback implements EMCallBack {
    final ChatMessenger manager;
    final EmCallbackAdapter listener;
    final EMMessage message;

    MessageSendReportCallback(ChatMessenger manager, EmCallbackAdapter listener, EMMessage message){
        this.manager = manager;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        if (listener == null) { return; }
        listener.onSuccess();
        // Passes the stored message, the one given to the constructor.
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
        listener.onProgress(i, s);
    }
}
