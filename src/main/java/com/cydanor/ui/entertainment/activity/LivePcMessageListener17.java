package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Send callback with no follow-up; a sent message needs nothing more here.
 */
class LivePcMessageListener17 extends EmCallbackAdapter {
    final LivePcLianMaiWindowListener owner;

    LivePcMessageListener17(LivePcLianMaiWindowListener owner){
        this.owner=owner;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

    }
}
