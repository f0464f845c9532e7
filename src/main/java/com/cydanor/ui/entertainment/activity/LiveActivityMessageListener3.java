package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveActivityMessageListener3 extends EmCallbackAdapter {
    final LiveActivity activity;
    LiveActivityMessageListener3(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    /**
     * A sent message triggers nothing further here.
     */
    @Override
    public void onMessageSent(EMMessage message) {
    }
}
