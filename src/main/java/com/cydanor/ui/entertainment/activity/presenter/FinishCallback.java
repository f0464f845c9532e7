/*
 * Chat callback that passes the finish event first to the base adapter and then to an optional
 * delegate, and takes no action for sent-message events.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class FinishCallback extends EmCallbackAdapter {
    final ChatRoomPresenter presenter;
    final EmCallbackAdapter delegate;

    FinishCallback(ChatRoomPresenter presenter, EmCallbackAdapter delegate) {
        this.presenter = presenter;
        this.delegate = delegate;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (delegate != null) {
            // This runs after the base handling, so the delegate acts on a finish the adapter has
            // already processed.
            delegate.onFinish();
        }
    }
}
