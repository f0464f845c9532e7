package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Send callback with no follow-up; a sent chorus message needs nothing more here.
 */
class WatchLiveMessageListener6 extends EmCallbackAdapter {
    final GuanYingChorusDialogCallback owner;

    WatchLiveMessageListener6(GuanYingChorusDialogCallback owner) {

        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

    }
}
