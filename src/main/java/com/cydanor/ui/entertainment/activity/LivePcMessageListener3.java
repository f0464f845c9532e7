package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Send callback bound to a LivePcActivity; completing a send runs no code here.
 */
class LivePcMessageListener3 extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcMessageListener3(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
