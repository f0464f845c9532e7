/*
 * Holds its WatchLiveActivity without using it; every other EmCallbackAdapter callback keeps the
 * adapter's behaviour, since only onMessageSent is overridden.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Reacts to nothing. Sent-message notifications are ignored.
 */
class WatchLiveCloseMicMessageListener extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveCloseMicMessageListener(WatchLiveActivity watchLiveActivity) {
        this.activity = watchLiveActivity;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
