/*
 * Send callback for LivePcActivity; onMessageSent is empty and other callbacks fall back to
 * EmCallbackAdapter, so nothing here reacts.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcLianmaiInviteMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;
    @Override
    public void onMessageSent(EMMessage message) {
    }

    LivePcLianmaiInviteMessageListener(LivePcActivity activity){
        this.activity = activity;
    }

}
