/*
 * Forwards SDK results to the listener. An error goes to onError and then to onCustomEvent.
 * Progress goes to onProgress. Success goes to onSuccess only, because no message is held to pass
 * to onMessageSent.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Callback wrapper for sends without a message reference; errors are reported with an empty message id.
 */
class TextSendCallback implements EMCallBack {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;

    TextSendCallback(ChatMessenger owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String error) {
        // A null listener turns each of the three methods into a no-op.
        if (listener == null) return;
        listener.onError(code, error);
        // Because there is no message, the listener cannot tell from this error which send failed.
        listener.onCustomEvent("", code, error);
    }

    @Override
    public void onProgress(int progress, String status) {
        if (listener == null) return;
        listener.onProgress(progress, status);
    }

    @Override
    public void onSuccess() {
        if (listener == null) return;
        listener.onSuccess();
    }
}
