/*
 * Message-send callback for LiveActivity. Its onMessageSent is empty, so a sent message triggers
 * nothing here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveMessageCallback extends EmCallbackAdapter {
    final LiveActivity activity;

    LiveMessageCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
