/*
 * Message-send listener created for a GuanYingPaiMaiListener owner; onMessageSent has an empty
 * body, and the other callbacks come from EmCallbackAdapter.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveRoomMessageListenerC extends EmCallbackAdapter {
    final GuanYingPaiMaiListener owner;

    LiveRoomMessageListenerC(GuanYingPaiMaiListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
