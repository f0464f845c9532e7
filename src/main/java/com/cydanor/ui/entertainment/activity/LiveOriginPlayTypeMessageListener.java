package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Result of telling the chorus partner to play the original track.
 */
class LiveOriginPlayTypeMessageListener extends EmCallbackAdapter {
    final LiveMusicLibListener owner;

    LiveOriginPlayTypeMessageListener(LiveMusicLibListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
