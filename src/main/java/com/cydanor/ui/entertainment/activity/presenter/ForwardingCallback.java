/*
 * Adapts chat-room send events for an optional listener, so the caller learns of both a retry and
 * a completed send through one signal.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Forwards onRetry, and a sent message as onRetry, to the optional listener.
 */
class ForwardingCallback extends EmCallbackAdapter {
    final ChatRoomPresenter entertain;
    final EmCallbackAdapter listener;

    ForwardingCallback(ChatRoomPresenter entertain, EmCallbackAdapter listener) {
        this.entertain = entertain;
        this.listener = listener;
    }

    @Override
    public void onRetry() {
        // The base handling runs first and the listener second.
        super.onRetry();
        if (listener != null) {
            listener.onRetry();
        }
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // The sent message is not passed on; the listener gets only the no-argument onRetry.
        if (listener != null) {
            listener.onRetry();
        }
    }
}
