/*
 * Send callback for the heartbeat message. It keeps its task and overrides onMessageSent with an
 * empty body, so a completed send triggers nothing.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class GuanYingHeartbeatMessageListener extends EmCallbackAdapter {
    final GuanYingHeartbeatTask task;
    GuanYingHeartbeatMessageListener(GuanYingHeartbeatTask task) {
        this.task = task;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
