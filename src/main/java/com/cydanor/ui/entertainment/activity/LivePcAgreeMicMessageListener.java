/*
 * Send callback for the agree-mic message from the PC mic-link window; it keeps its owner but does
 * nothing when the message is sent.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcAgreeMicMessageListener extends EmCallbackAdapter {
    final LivePcLianMaiWindowListener owner;

    LivePcAgreeMicMessageListener(LivePcLianMaiWindowListener owner){
        this.owner=owner;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

    }
}
