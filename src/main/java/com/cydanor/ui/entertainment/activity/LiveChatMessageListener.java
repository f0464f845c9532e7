/*
 * Chat callback whose only override, onMessageSent, is empty, so a sent message causes no action
 * here; the stored LivePcInviteCallback is not used in this class.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveChatMessageListener extends EmCallbackAdapter {
    final LivePcInviteCallback activity;

    LiveChatMessageListener(LivePcInviteCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
