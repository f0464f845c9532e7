/*
 * Send callback held by a LivePcMusicLibCallback. Its sent hook is empty, so only the base
 * adapter's other callbacks apply to the message.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

 class ChorusAckMessageListener extends EmCallbackAdapter {
    final LivePcMusicLibCallback owner;

    ChorusAckMessageListener(LivePcMusicLibCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
