/*
 * Message callback for the GuanYing watch activity. A sent message gets no further action here,
 * and every other event keeps EmCallbackAdapter's handling.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingCloseRoomMicMessageListener extends EmCallbackAdapter {

    final GuanYingWatchLiveActivity activity;

    GuanYingCloseRoomMicMessageListener(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
