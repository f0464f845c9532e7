/*
 * Message callback held by a LivePcChorusRequestCallback. Its sent-message hook takes no action,
 * and other events follow EmCallbackAdapter's handling.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class XpMessageListenerA extends EmCallbackAdapter {

    final LivePcChorusRequestCallback requestCallback;

    XpMessageListenerA(LivePcChorusRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
