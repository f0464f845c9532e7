/*
 * Send callback bound to a LivePcActivity that overrides only onMessageSent, with an empty body,
 * so other events keep EmCallbackAdapter's handling.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Message callback for the PC live screen.
 */
class LivePcCloseMaiTvRoomMicMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcCloseMaiTvRoomMicMessageListener(LivePcActivity livePcActivity) {
        super();
        activity = livePcActivity;
    }

    @Override
    public void onMessageSent(EMMessage emm) {
    }
}
