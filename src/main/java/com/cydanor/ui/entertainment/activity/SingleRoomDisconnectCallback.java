package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Callback for the host's end-of-link command in a single-room link; a sent command needs no
 * further action.
 */
class SingleRoomDisconnectCallback extends EmCallbackAdapter {
    final LivePcActivity activity;

    SingleRoomDisconnectCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
