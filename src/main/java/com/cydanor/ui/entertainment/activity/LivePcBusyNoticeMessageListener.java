/*
 * Send callback for LivePcActivity's busy notice. onMessageSent does nothing, and the other
 * callbacks keep EmCallbackAdapter's behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

 class LivePcBusyNoticeMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcBusyNoticeMessageListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }

}
