/*
 * Chat callback that passes close-dial-or-induction events to an optional delegate after the base
 * adapter has handled them, and takes no action for sent-message events.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.CloseDialOrInductionBean;
import com.cydanor.listener.EmCallbackAdapter;

class CloseDialCallback extends EmCallbackAdapter {
    final ChatRoomPresenter presenter;
    final EmCallbackAdapter delegate;

    CloseDialCallback(ChatRoomPresenter presenter, EmCallbackAdapter delegate) {
        this.presenter = presenter;
        this.delegate = delegate;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }

    @Override
    public void onCloseDialOrInduction(CloseDialOrInductionBean bean) {
        // Base handling runs first, so the delegate sees the bean afterwards; with a null delegate
        // the event stops here.
        super.onCloseDialOrInduction(bean);
        if (delegate != null) {
            delegate.onCloseDialOrInduction(bean);
        }
    }
}
