/*
 * Receives the send result of a chat message; onMessageSent is empty, so success ends there, while
 * errors and progress fall through to EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Reacts to nothing. Sent messages are ignored.
 */
class GuanYingMusicSyncMessageListener extends EmCallbackAdapter {
    final GuanYingWatchLiveActivity activity;

    GuanYingMusicSyncMessageListener(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
