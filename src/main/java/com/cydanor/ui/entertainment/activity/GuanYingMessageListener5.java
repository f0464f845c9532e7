package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * A sent message triggers nothing here. Every other event keeps EmCallbackAdapter's handling.
 */
class GuanYingMessageListener5 extends EmCallbackAdapter {

    final GuanYingWatchLiveActivity activity;

    GuanYingMessageListener5(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
