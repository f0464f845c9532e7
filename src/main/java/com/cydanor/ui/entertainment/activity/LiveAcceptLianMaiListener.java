package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Result of accepting a TV room's lian-mai invitation; the link itself starts from the room events.
 */
class LiveAcceptLianMaiListener extends EmCallbackAdapter {
    final LiveInviteCallback owner;

    LiveAcceptLianMaiListener(LiveInviteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
