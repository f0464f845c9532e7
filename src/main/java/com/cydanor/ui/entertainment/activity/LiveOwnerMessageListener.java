/*
 * Message-send listener created for a LivePcMusicLibCallback owner; onMessageSent has an empty
 * body, and every other callback comes from EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveOwnerMessageListener extends EmCallbackAdapter {
    final LivePcMusicLibCallback owner;

    LiveOwnerMessageListener(LivePcMusicLibCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
