package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * The sent message's success is ignored. Every other callback falls back to the EmCallbackAdapter
 * default.
 */
class WatchLiveMessageListener8 extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveMessageListener8(WatchLiveActivity watchLiveActivity) {
        this.activity = watchLiveActivity;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
