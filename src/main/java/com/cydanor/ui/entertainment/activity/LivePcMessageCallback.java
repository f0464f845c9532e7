/*
 * Message-send callback held by LivePcLianMaiWindowListener. Its onMessageSent is empty, so a sent
 * message changes nothing here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcMessageCallback extends EmCallbackAdapter {
    final LivePcLianMaiWindowListener activity;

    LivePcMessageCallback(LivePcLianMaiWindowListener activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
