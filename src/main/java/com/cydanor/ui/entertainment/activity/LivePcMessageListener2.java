package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcMessageListener2 extends EmCallbackAdapter {
    final LivePcInviteCallback activity;

    LivePcMessageListener2(LivePcInviteCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
