package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Reacts to nothing. Sent messages are ignored.
 */
class LiveMessageListener6 extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveMessageListener6(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
