/*
 * Relays a lucky-audience result to an optional listener after the base handling, and ignores the
 * completion of a send.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.LuckAudienceBean;
import com.cydanor.listener.EmCallbackAdapter;

class LuckAudienceCallback extends EmCallbackAdapter {
    final ChatRoomPresenter entertain;
    final EmCallbackAdapter listener;

    LuckAudienceCallback(ChatRoomPresenter entertain, EmCallbackAdapter listener) {
        this.entertain = entertain;
        this.listener = listener;
    }

    @Override
    public void onLuckAudienceBean(LuckAudienceBean luckAudienceBean) {
        // The base handling runs before the listener is told.
        super.onLuckAudienceBean(luckAudienceBean);
        if (listener != null) {
            listener.onLuckAudienceBean(luckAudienceBean);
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
