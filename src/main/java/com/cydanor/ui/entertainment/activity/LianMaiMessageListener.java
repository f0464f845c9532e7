/*
 * Chat callback holding a LivePcMusicLibCallback. Its onMessageSent override has an empty body, so
 * a completed send starts nothing further here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LianMaiMessageListener extends EmCallbackAdapter {
    private final LivePcMusicLibCallback owner;

    LianMaiMessageListener(LivePcMusicLibCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
