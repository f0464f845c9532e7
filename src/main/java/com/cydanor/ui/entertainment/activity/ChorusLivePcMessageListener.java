/*
 * Send callback used for the chorus refusal sent from LivePcChorusRequestCallback.onCancel; its
 * onMessageSent body is empty, so a completed send triggers nothing here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ChorusLivePcMessageListener extends EmCallbackAdapter {
    final LivePcChorusRequestCallback chorusCallback;

    ChorusLivePcMessageListener(LivePcChorusRequestCallback chorusCallback) {
        super();
        this.chorusCallback = chorusCallback;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
