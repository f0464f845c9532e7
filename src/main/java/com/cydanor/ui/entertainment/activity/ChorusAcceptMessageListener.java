package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Callback for the host's chorus acceptance and the chorus song sent after it; a sent message needs
 * no further action.
 */
class ChorusAcceptMessageListener extends EmCallbackAdapter {
    final LivePcChorusRequestCallback owner;

    ChorusAcceptMessageListener(LivePcChorusRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
