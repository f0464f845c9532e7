/*
 * Message callback for LivePcActivity whose message-sent hook is empty, so a completed send has no
 * effect here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcEmptyListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcEmptyListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
