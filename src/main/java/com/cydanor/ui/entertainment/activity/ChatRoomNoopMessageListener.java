/*
 * Chat callback holding a GuanYingPaiMaiListener. Its onMessageSent override has an empty body, so
 * a completed send triggers no further action here.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ChatRoomNoopMessageListener extends EmCallbackAdapter {
    private final GuanYingPaiMaiListener owner;

    ChatRoomNoopMessageListener(GuanYingPaiMaiListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
