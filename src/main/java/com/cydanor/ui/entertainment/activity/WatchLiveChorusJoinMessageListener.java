/*
 * Resumes music in the WatchLiveChorusListener's activity once a Hyphenate message is sent.
 * runOnUiThread runs resumeMusic on the main thread whatever thread delivers the send callback.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class WatchLiveChorusJoinMessageListener extends EmCallbackAdapter {
    private final WatchLiveChorusListener chorusListener;

    WatchLiveChorusJoinMessageListener(WatchLiveChorusListener chorusListener) {
        this.chorusListener = chorusListener;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        chorusListener.activity.runOnUiThread(() -> chorusListener.activity.resumeMusic());
    }
}
