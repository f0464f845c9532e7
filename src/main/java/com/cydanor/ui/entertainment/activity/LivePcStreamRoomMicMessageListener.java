/*
 * Keeps the LivePcActivity it was built with and overrides only onMessageSent, leaving other send
 * events to EmCallbackAdapter's default handling.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * A completed send needs no follow-up here.
 */
class LivePcStreamRoomMicMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcStreamRoomMicMessageListener(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {

    }
}
