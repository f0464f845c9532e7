/*
 * Wraps an optional EmCallbackAdapter for a reject-link message and passes both events on to it.
 * On a custom event it also has the ChatRoomPresenter remove the message by id. It then shows a
 * send-failure text built from the error code and reason.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class RejectLinkListener extends EmCallbackAdapter {
    final EmCallbackAdapter listener;
    final ChatRoomPresenter presenter;

    RejectLinkListener(ChatRoomPresenter presenter, EmCallbackAdapter listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onMessageSent(EMMessage emMessage) {
        // The wrapped listener may be null, so each forward is guarded.
        if (listener != null) {
            listener.onMessageSent(emMessage);
        }
    }

    @Override
    public void onCustomEvent(String msgId, int error, String reason) {
        if (listener != null) {
            listener.onCustomEvent(msgId, error, reason);
        }
        // Runs whether or not a listener is wrapped, so the presenter's message state is updated
        // even when no listener is wrapped.
        ChatRoomPresenter.removeMessage(presenter, msgId, error);
        String msg = "拒绝连麦消息发送失败！errorCode = " + error +
                "; errorMsg = " + reason;
        presenter.activity.showMessage(msg);
    }
}
