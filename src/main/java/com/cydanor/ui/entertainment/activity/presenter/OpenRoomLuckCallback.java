/*
 * Relays an open-room lucky result to an optional listener after the base handling, and ignores
 * the completion of a send.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.OpenRoomLuckBean;
import com.cydanor.listener.EmCallbackAdapter;

class OpenRoomLuckCallback extends EmCallbackAdapter {
    final ChatRoomPresenter entertain;
    final EmCallbackAdapter listener;

    OpenRoomLuckCallback(ChatRoomPresenter entertain, EmCallbackAdapter listener) {
        this.entertain = entertain;
        this.listener = listener;
    }

    @Override
    public void onOpenRoomLuckBean(OpenRoomLuckBean openRoomLuckBean) {
        // The base handling runs before the listener is told.
        super.onOpenRoomLuckBean(openRoomLuckBean);
        if (listener != null) {
            listener.onOpenRoomLuckBean(openRoomLuckBean);
        }

    }

    /**
     * Left empty and without a call to super, so a completed send reaches neither the base class
     * nor the listener.
     */
    @Override
    public void onMessageSent(EMMessage message) {


    }
}
