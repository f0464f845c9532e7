package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Holds a LiveVolumeListener2 but reacts to nothing. Sent messages are ignored.
 */
class LiveVolumeMessageListener extends EmCallbackAdapter {
    final LiveVolumeListener2 target;

    LiveVolumeMessageListener(LiveVolumeListener2 liveVolumeListener2) {
        this.target = liveVolumeListener2;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
