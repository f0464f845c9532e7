/*
 * Chat callback that forwards onMessageSent to a wrapped EmCallbackAdapter when one is present.
 * onCustomEvent is left to the superclass behaviour. It also keeps the ChatRoomPresenter it was
 * built for.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ChatListenerProxy extends EmCallbackAdapter {
    final ChatRoomPresenter owner;
    final EmCallbackAdapter listener;

    ChatListenerProxy(ChatRoomPresenter owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // With a null delegate, sent-message notices are dropped without error.
        if (listener != null) {
            listener.onMessageSent(message);
        }
    }

    @Override
    public void onCustomEvent(String topic, int level, String message) {
        super.onCustomEvent(topic, level, message);
    }
}
