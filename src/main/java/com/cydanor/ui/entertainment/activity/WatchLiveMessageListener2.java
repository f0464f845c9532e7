package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class WatchLiveMessageListener2 extends EmCallbackAdapter {
    private final WatchLiveChorusListener chorusListener;

    WatchLiveMessageListener2(WatchLiveChorusListener chorusListener) {
        this.chorusListener = chorusListener;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // resumeMusic is posted to the UI thread, whatever thread reports the send.
        chorusListener.activity.runOnUiThread(() -> chorusListener.activity.resumeMusic());
    }
}
