/*
 * Chat send callback holding a MaiWatchRemoveTask host; it overrides only onMessageSent, which
 * takes no action, so other events keep EmCallbackAdapter behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ChatRoomMaiRemoveMessageListener extends EmCallbackAdapter {
    final MaiWatchRemoveTask host;

     ChatRoomMaiRemoveMessageListener(MaiWatchRemoveTask host) {
        super();
        this.host=host;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {

    }
}
