package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Holds a LiveMoreWindowVolumeListener but reacts to nothing. Sent messages are ignored.
 */
class LiveVolumeMessageListener extends EmCallbackAdapter {
    final LiveMoreWindowVolumeListener target;

    LiveVolumeMessageListener(LiveMoreWindowVolumeListener liveVolumeListener2) {
        this.target = liveVolumeListener2;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
