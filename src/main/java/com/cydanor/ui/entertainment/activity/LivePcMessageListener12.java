package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Only onMessageSent is overridden, and it is empty, so a sent message leaves LivePcActivity
 * unchanged.
 */
class LivePcMessageListener12 extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcMessageListener12(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
