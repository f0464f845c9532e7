/*
 * Message-send listener created for a ChorusRequestListener owner; onMessageSent has an empty
 * body, and the other callbacks come from EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveRoomMessageListenerB extends EmCallbackAdapter {
    final ChorusRequestListener owner;

    LiveRoomMessageListenerB(ChorusRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
