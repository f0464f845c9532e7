package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Reacts to nothing. Sent messages are ignored.
 */
class GuanYingMessageListener3 extends EmCallbackAdapter {
    final GuanYingWatchLiveActivity activity;

    GuanYingMessageListener3(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
