/*
 * Message callback for LivePcActivity; its message-sent hook is empty, so completing the send
 * leaves the activity unchanged.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcExitRoomMicMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcExitRoomMicMessageListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
