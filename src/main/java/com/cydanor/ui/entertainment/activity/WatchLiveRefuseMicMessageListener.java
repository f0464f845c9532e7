/*
 * Send callback for the refuse-mic message from the chorus dialog; it keeps its owner but does
 * nothing when the message is sent.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class WatchLiveRefuseMicMessageListener extends EmCallbackAdapter {
    final GuanYingChorusDialogCallback owner;

    WatchLiveRefuseMicMessageListener(GuanYingChorusDialogCallback owner) {

        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

    }
}
