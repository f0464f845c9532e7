/*
 * Chat callback that forwards gift events to an optional delegate and takes no action for
 * sent-message events; the base adapter's gift handling is not called.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.listener.EmCallbackAdapter;

class EmGiftCallback extends EmCallbackAdapter {
    final ChatRoomPresenter presenter;
    final EmCallbackAdapter delegate;

    EmGiftCallback(ChatRoomPresenter presenter, EmCallbackAdapter delegate) {
        this.presenter = presenter;
        this.delegate = delegate;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }

    @Override
    public void onEmGift(EmGiftBean bean) {
        // With a null delegate, the gift event is not handled anywhere.
        if (delegate != null) {
            delegate.onEmGift(bean);
        }
    }
}
