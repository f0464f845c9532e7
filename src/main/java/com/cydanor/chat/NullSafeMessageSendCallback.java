/*
 * Passes SDK callbacks for one EMMessage to an optional EmCallbackAdapter, wrapping each forward
 * in a non-null check rather than an early return. Success also reports the message, and an error
 * also reports its id.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class NullSafeMessageSendCallback implements EMCallBack {
    final ChatMessenger manager;
    final EmCallbackAdapter listener;
    final EMMessage message;

    NullSafeMessageSendCallback(ChatMessenger manager, EmCallbackAdapter listener, EMMessage message){
        this.manager = manager;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onSuccess();
            listener.onMessageSent(message);
        }
    }

    @Override
    public void onError(int i, String s) {
        if (listener != null) {
            listener.onError(i, s);
            // Reached only with a listener present, and it needs a non-null message for its id.
            listener.onCustomEvent(message.getMsgId(), i, s);
        }
    }

    @Override
    public void onProgress(int i, String s) {
        if (listener != null) {
            listener.onProgress(i, s);
        }
    }
}
