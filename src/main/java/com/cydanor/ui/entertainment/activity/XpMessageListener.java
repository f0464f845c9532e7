/*
 * Send callback held by a LivePcChorusRequestCallback. A successful send does nothing here, and
 * the stored callback is never read.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class XpMessageListener extends EmCallbackAdapter {
    final LivePcChorusRequestCallback callback;

    XpMessageListener(LivePcChorusRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        //do nothing
    }
}
