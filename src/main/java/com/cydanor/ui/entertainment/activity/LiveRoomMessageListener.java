/*
 * Message-send listener created for a LivePcMusicLibCallback owner; onMessageSent has an empty
 * body, and the other callbacks come from EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveRoomMessageListener extends EmCallbackAdapter {
    final LivePcMusicLibCallback owner;

    LiveRoomMessageListener(LivePcMusicLibCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
