/*
 * Send callback for LiveWatchActivity whose onMessageSent is empty, so a completed send triggers
 * nothing in this class.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveWatchRoomDataMessageListener extends EmCallbackAdapter {
    final LiveWatchActivity activity;

    LiveWatchRoomDataMessageListener(LiveWatchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onMessageSent(EMMessage message) {

    }
}
