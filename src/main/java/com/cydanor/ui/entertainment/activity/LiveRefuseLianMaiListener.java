package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Result of refusing a TV room's lian-mai invitation; nothing follows on the screen.
 */
class LiveRefuseLianMaiListener extends EmCallbackAdapter {
    final LiveInviteCallback owner;

    LiveRefuseLianMaiListener(LiveInviteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
