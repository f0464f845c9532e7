/*
 * Relays one chat message send's outcome to an optional EmCallbackAdapter: success fires onSuccess
 * then onMessageSent with the stored message, failure fires onError then onCustomEvent, and
 * progress passes through; a null listener makes each callback a no-op.
 */
package com.cydanor.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class MessageSendCallback12 implements EMCallBack {
    final ChatMessenger manager;

    final EmCallbackAdapter listener;

    final EMMessage message;

    MessageSendCallback12(ChatMessenger manager, EmCallbackAdapter listener, EMMessage message) {
        this.manager = manager;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        if (listener == null) {
            return;
        }
        listener.onSuccess();
        listener.onMessageSent(message);
    }

    @Override
    public void onError(int code, String error) {
        if (listener == null) {
            return;
        }
        listener.onError(code, error);
        // The message id travels with the same code and text, tying the failure to this message.
        listener.onCustomEvent(message.getMsgId(), code, error);
    }

    @Override
    public void onProgress(int progress, String status) {
        if (listener == null) {
            return;
        }
        listener.onProgress(progress, status);
    }
}
