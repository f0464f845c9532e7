package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Result of the stream-mode update that WatchLiveActivity sends after switching its stream's
 * extra info; the result is not used.
 */
class WatchLiveStreamModeCallback extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveStreamModeCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
