/*
 * Send callback for the chorus join message: once the chat message reports it was sent, the
 * activity's chorus timer is started.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingWatchLiveChorusJoinMessageListener extends EmCallbackAdapter {
    final GuanYingChorusDialogCallback owner;

    GuanYingWatchLiveChorusJoinMessageListener(GuanYingChorusDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

        // The timer start goes through runOnUiThread, so it runs on the main thread whatever
        // thread reports the send.
        owner.activity.runOnUiThread(() -> {
            owner.activity.startChorusTimer();


        });
    }
}
