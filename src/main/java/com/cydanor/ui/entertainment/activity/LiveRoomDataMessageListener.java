/*
 * Send callback attached to the live activity's room-data message; it keeps the activity but does
 * nothing when the message is sent.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveRoomDataMessageListener extends EmCallbackAdapter {
    final LiveActivity activity;
    LiveRoomDataMessageListener(LiveActivity owner) {
        activity = owner;
    }
    @Override
    public void onMessageSent(EMMessage emMessage) {

    }
}
