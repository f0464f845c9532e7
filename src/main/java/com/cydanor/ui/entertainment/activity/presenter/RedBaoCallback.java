/*
 * Chat callback for red-packet messages: it logs a debug line when a message is sent and when a
 * red-packet bean arrives, and passes only the bean to an optional delegate.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.RedBaoBean;
import com.cydanor.listener.EmCallbackAdapter;

class RedBaoCallback extends EmCallbackAdapter {
    final ChatRoomPresenter presenter;
    final EmCallbackAdapter delegate;

    RedBaoCallback(ChatRoomPresenter presenter, EmCallbackAdapter delegate) {
        this.presenter = presenter;
        this.delegate = delegate;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        // A sent message is only logged; the delegate is not told about it.
        Log.d("ChatRoomPresenter", "onSuccess: 发送红包消息成功");
    }

    @Override
    public void onRedBaoBean(RedBaoBean bean) {
        Log.d("ChatRoomPresenter", "onRedPackSuccess: 发送红包消息成功");
        if (delegate != null) {
            // The bean is forwarded after the log line, and is dropped when there is no delegate.
            delegate.onRedBaoBean(bean);
        }
    }
}
