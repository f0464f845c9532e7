package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Result of the lian-mai close command sent from the mic queue; nothing follows on the screen.
 */
class LianMaiDisconnectListener extends EmCallbackAdapter {
    final LivePaiMaiCallback owner;

    LianMaiDisconnectListener(LivePaiMaiCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
