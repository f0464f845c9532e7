/*
 * Easemob send callback created with a LivePcInviteCallback; the callback is held, and a sent
 * message triggers nothing here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcInviteMessageListener extends EmCallbackAdapter {

    final LivePcInviteCallback callback;

    LivePcInviteMessageListener(LivePcInviteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
