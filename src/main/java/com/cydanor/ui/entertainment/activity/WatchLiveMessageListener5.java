package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Reacts to nothing. Sent-message notifications are ignored.
 */
class WatchLiveMessageListener5 extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveMessageListener5(WatchLiveActivity watchLiveActivity) {
        this.activity = watchLiveActivity;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
