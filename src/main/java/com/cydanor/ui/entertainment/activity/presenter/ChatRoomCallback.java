/*
 * Chat-room callback holding a ChatRoomPresenter: a sent-message event triggers nothing, and a
 * cancel event is left to the base adapter's own handling.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class ChatRoomCallback extends EmCallbackAdapter {
    final ChatRoomPresenter presenter;

    ChatRoomCallback(ChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }

    @Override
    public void onCancel() {
        super.onCancel();
    }
}
