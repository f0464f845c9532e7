/*
 * Turns the three EMCallBack events for one sent message into EmCallbackAdapter calls, and does
 * nothing when no listener was given.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class MessageSendCallback15 implements EMCallBack {
    final ChatMessenger manager;
    final EmCallbackAdapter listener;
    final EMMessage message;

    MessageSendCallback15(ChatMessenger manager, EmCallbackAdapter listener, EMMessage message){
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
        // For code c and text t, the listener gets onError(c, t) and then onCustomEvent(msgId, c,
        // t); message must be non-null here.
        listener.onCustomEvent(message.getMsgId(), i, s);
    }

    @Override
    public void onProgress(int i, String s) {
        if (listener == null) { return; }
        listener.onProgress(i, s);
    }
}
