/*
 * Chat callback that passes gift events and custom events, with their id, code and message,
 * unchanged to an optional delegate, and takes no action for sent-message events.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.listener.EmCallbackAdapter;

class EventForwardCallback extends EmCallbackAdapter {
    final ChatRoomPresenter presenter;
    final EmCallbackAdapter delegate;

    EventForwardCallback(ChatRoomPresenter presenter, EmCallbackAdapter delegate) {
        this.presenter = presenter;
        this.delegate = delegate;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }

    @Override
    public void onEmGift(EmGiftBean bean) {
        if (delegate != null) {
            delegate.onEmGift(bean);
        }
    }

    @Override
    public void onCustomEvent(String id, int eventCode, String errorMsg) {
        // Unlike the party-theme and volume callbacks, a custom event here does not remove any
        // message from the presenter.
        if (delegate != null) {
            delegate.onCustomEvent(id, eventCode, errorMsg);
        }
    }
}
