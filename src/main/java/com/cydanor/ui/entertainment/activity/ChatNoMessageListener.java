/*
 * Holds a LivePaiMaiListener and overrides onMessageSent with an empty body, so a sent message
 * triggers no action here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ChatNoMessageListener extends EmCallbackAdapter {
    final LivePaiMaiListener listener;
    ChatNoMessageListener(LivePaiMaiListener livePaiMaiListener) {
        listener=livePaiMaiListener;
    }
    @Override
    public void onMessageSent(EMMessage message) {
    }
}
