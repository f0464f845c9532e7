/*
 * Message callback held by a LivePcChorusRequestCallback. A sent message takes no action here, and
 * other events keep EmCallbackAdapter's handling.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class XpMessageListenerB extends EmCallbackAdapter {

    final LivePcChorusRequestCallback requestCallback;

    XpMessageListenerB(LivePcChorusRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
