/*
 * Send callback that keeps a LivePcChorusRequestCallback but never reads it. A successful send is
 * ignored, and the other callbacks follow EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class XpMessageListenerTwo extends EmCallbackAdapter {
    final LivePcChorusRequestCallback callback;

    XpMessageListenerTwo(LivePcChorusRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        //do nothing
    }
}
