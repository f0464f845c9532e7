package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Send callback that takes no action once the message is sent.
 */
class LiveActivityMessageListener2 extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveActivityMessageListener2(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
