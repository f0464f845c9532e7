/*
 * Message callback tied to a LivePcMusicLibCallback. The field named activity holds that callback,
 * and the sent-message event is ignored.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePlayerMessageListener extends EmCallbackAdapter {
    final LivePcMusicLibCallback activity;

    LivePlayerMessageListener(LivePcMusicLibCallback livePcMusicLibCallback) {
        this.activity = livePcMusicLibCallback;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
