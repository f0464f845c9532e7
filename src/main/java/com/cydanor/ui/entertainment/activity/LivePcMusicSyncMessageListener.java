/*
 * Message-send listener for LivePcActivity whose onMessageSent is empty, so a send triggers
 * nothing here; other callbacks keep EmCallbackAdapter's behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcMusicSyncMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcMusicSyncMessageListener(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
