package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcMessageListener18 extends EmCallbackAdapter {
    /**
     * Holds the activity that sent the message.
     */
    final LivePcActivity activity;

    LivePcMessageListener18(LivePcActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing more happens after this message is sent.
     */
    @Override
    public void onMessageSent(EMMessage message) {
    }
}
