package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcMessageListener19 extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcMessageListener19(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    /**
     * Sending needs no follow-up here; the result is ignored.
     */
    @Override
    public void onMessageSent(EMMessage emMessage) {
    }
}
