/*
 * Bridges EMCallBack to EmCallbackAdapter for a single EMMessage. Success yields onSuccess then
 * onMessageSent, an error yields onError then an id-tagged onCustomEvent, and progress passes
 * straight through. A null listener silences everything.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class MessageDispatchCallback implements EMCallBack {
    final ChatMessenger manager;
    final EmCallbackAdapter listener;
    final EMMessage message;

    MessageDispatchCallback(ChatMessenger manager, EmCallbackAdapter listener, EMMessage message){
        this.manager = manager;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        if (listener == null) { return; }
        listener.onSuccess();
        // Runs after the generic onSuccess, so a listener sees both events in that order.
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
