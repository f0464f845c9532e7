/*
 * Chat send callback tied to a LivePcMoreWindowCallback host; a sent message triggers no action
 * here, and finish handling is left to EmCallbackAdapter's own onFinish.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ChatHostMessageListener extends EmCallbackAdapter {
    final LivePcMoreWindowCallback host;

     ChatHostMessageListener(LivePcMoreWindowCallback host) {
        super();
        this.host=host;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
