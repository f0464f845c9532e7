package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

// LivePcActivity 使用的环信回调，消息回调为空实现。
class LivePcEmCallback extends EmCallbackAdapter {

    final LivePcActivity activity;

    LivePcEmCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    /**
     * Incoming messages are ignored; other callbacks keep the adapter's behavior.
     */
    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
