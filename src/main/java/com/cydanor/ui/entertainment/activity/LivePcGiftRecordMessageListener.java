/*
 * Message-send listener that keeps a LivePcActivity in a private field; onMessageSent has an empty
 * body, and the other callbacks come from EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcGiftRecordMessageListener extends EmCallbackAdapter {
    private final LivePcActivity activity;

    LivePcGiftRecordMessageListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
