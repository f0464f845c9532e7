/*
 * Chat callback for a TV volume-control message. A sent message is passed to the optional
 * delegate; a failure event is forwarded, then the message is removed from the presenter by id and
 * code, and the activity shows a notice with the code and text.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class VolumeCallback extends EmCallbackAdapter {
    final ChatRoomPresenter presenter;
    final EmCallbackAdapter delegate;

    VolumeCallback(ChatRoomPresenter presenter, EmCallbackAdapter delegate) {
        this.presenter = presenter;
        this.delegate = delegate;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        if (delegate != null) {
            delegate.onMessageSent(message);
        }
    }

    @Override
    public void onCustomEvent(String variableId, int errorCode, String errorMsg) {
        if (delegate != null) {
            delegate.onCustomEvent(variableId, errorCode, errorMsg);
        }
        // Removal and the notice run whether or not a delegate exists.
        presenter.removeMessage(variableId, errorCode);
        presenter.activity.showNotice("TV端音量控制消息发送失败！errorCode = " + errorCode
                + "; errorMsg = " + errorMsg);
    }
}
