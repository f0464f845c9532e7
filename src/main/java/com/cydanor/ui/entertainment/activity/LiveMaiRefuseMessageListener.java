/*
 * Send callback for the refusal message from the mic window. Once the message is sent nothing more
 * follows, so onMessageSent stays empty.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveMaiRefuseMessageListener extends EmCallbackAdapter {
    final LiveMaiWindowCallback inviteCallback;

    LiveMaiRefuseMessageListener(LiveMaiWindowCallback inviteCallback) {
        super();
        this.inviteCallback = inviteCallback;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
