/*
 * Forwards onPrepare to an optional listener after the base handling. A completed send is ignored,
 * so the listener hears only onPrepare.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class StartForwardingCallback extends EmCallbackAdapter {
    final ChatRoomPresenter entertain;
    final EmCallbackAdapter listener;

    StartForwardingCallback(ChatRoomPresenter entertain, EmCallbackAdapter listener) {
        this.entertain = entertain;
        this.listener = listener;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        if (listener != null) {
            listener.onPrepare();
        }
    }

    /**
     * Without a call to super, a sent message reaches neither the base class nor the listener.
     */
    @Override
    public void onMessageSent(EMMessage message) {
    }
}
