/*
 * Hyphenate send callback that holds a LivePcActivity. A completed send triggers nothing, and
 * other events fall back to EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcSendPaiMaiMessageListener extends EmCallbackAdapter {
    final LivePcActivity activity;

    LivePcSendPaiMaiMessageListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
