package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Holds a LiveMoreWindowVolumeListener but reacts to nothing. Sent messages are ignored.
 */
class LiveVoiceVolumeMessageListener extends EmCallbackAdapter {
    final LiveMoreWindowVolumeListener target;

    LiveVoiceVolumeMessageListener(LiveMoreWindowVolumeListener volumeListener) {
        this.target = volumeListener;
    }

    @Override
    public void onMessageSent(EMMessage eMMessage) {
    }
}
