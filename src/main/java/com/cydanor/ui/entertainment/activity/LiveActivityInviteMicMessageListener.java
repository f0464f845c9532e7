/*
 * EmCallbackAdapter subclass holding a LiveActivity; its onMessageSent override takes no action,
 * so other callbacks keep the adapter's inherited behavior.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveActivityInviteMicMessageListener extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveActivityInviteMicMessageListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
