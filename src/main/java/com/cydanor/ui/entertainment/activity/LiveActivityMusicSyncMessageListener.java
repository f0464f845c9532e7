/*
 * Send callback for a music sync message on LiveActivity. It overrides onMessageSent with an empty
 * body, so a completed send changes nothing.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveActivityMusicSyncMessageListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveActivityMusicSyncMessageListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
