/*
 * Send listener for the refuse-queue message. On onMessageSent it reaches LivePcActivity through
 * the dialog callback's activity field and posts a block with no statements to the UI thread.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcPaiMaiMessageListener extends EmCallbackAdapter {
    final LivePcPaiMaiDialogCallback callback;

    LivePcPaiMaiMessageListener(LivePcPaiMaiDialogCallback livePcPaiMaiDialogCallback) {
        this.callback = livePcPaiMaiDialogCallback;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        this.callback.activity.runOnUiThread(() -> {

        });
    }
}
