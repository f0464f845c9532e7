/*
 * Chat callback with the same forwarding as its sibling proxy class. onMessageSent goes to the
 * wrapped EmCallbackAdapter if it is non-null, and onCustomEvent falls through to the superclass.
 * It keeps the owning ChatRoomPresenter.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ChatListenerWrapper extends EmCallbackAdapter {
    final ChatRoomPresenter owner;
    final EmCallbackAdapter listener;

    ChatListenerWrapper(ChatRoomPresenter owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // A null listener is allowed; the call is then skipped.
        if (listener != null) {
            listener.onMessageSent(message);
        }
    }

    @Override
    public void onCustomEvent(String topic, int level, String message) {
        super.onCustomEvent(topic, level, message);
    }
}
