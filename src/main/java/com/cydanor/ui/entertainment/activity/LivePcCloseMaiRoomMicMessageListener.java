/*
 * Send callback for LivePcActivity with an empty sent hook, so a successful send has no effect and
 * other callbacks keep the base adapter's behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcCloseMaiRoomMicMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcCloseMaiRoomMicMessageListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
