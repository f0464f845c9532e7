package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Send callback for a MaiWatchRemoveTask. A sent message triggers nothing.
 */
class ChatRoomMessageListener2 extends EmCallbackAdapter {
    final MaiWatchRemoveTask host;

     ChatRoomMessageListener2(MaiWatchRemoveTask host) {
        super();
        this.host=host;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

    }
}
