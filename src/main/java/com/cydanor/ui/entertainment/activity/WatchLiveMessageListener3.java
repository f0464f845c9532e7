package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Callback for an IM send from WatchLiveActivity; the send result is ignored.
 */
class WatchLiveMessageListener3 extends EmCallbackAdapter {
    final WatchLiveActivity activity;

    WatchLiveMessageListener3(WatchLiveActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onMessageSent(EMMessage message) {

    }
}
