/*
 * Send callback bound to a LivePcActivity; only onMessageSent is overridden, with an empty body,
 * so other events keep EmCallbackAdapter's handling.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcExitTvRoomMicMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcExitTvRoomMicMessageListener(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    /**
     * Sending needs no follow-up here; the result is ignored.
     */
    @Override
    public void onMessageSent(EMMessage emMessage) {
    }
}
