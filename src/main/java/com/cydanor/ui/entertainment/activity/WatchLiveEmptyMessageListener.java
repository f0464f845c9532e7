package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * onMessageSent is empty, so unlike WatchLiveChorusJoinMessageListener, a send here does not resume music.
 */
class WatchLiveEmptyMessageListener extends EmCallbackAdapter {
    private final WatchLiveChorusListener chorusListener;

    WatchLiveEmptyMessageListener(WatchLiveChorusListener chorusListener) {
        this.chorusListener = chorusListener;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
