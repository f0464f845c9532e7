/*
 * Receives the result of a content check for a chat-room text and sends the text only when the
 * result is exactly 1. It sends through ChatMessenger with the name, avatar, code and current user
 * id. A SendMessageCallback built on this object relays the outcome. Any other result, including
 * null, shows a banned-words toast, and an error shows a send-failed toast.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.base.ResultCallback;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.ui.session.UserSession;

class RoomTextSender implements ResultCallback<Integer> {
    final ChatRoomPresenter presenter;
    final String content;
    final String name;
    final String avatar;
    final String code;

    /**
     * SendMessageCallback reads this later to forward send events.
     */
    final EmCallbackAdapter delegate;

    RoomTextSender(ChatRoomPresenter presenter, String content, String name, String avatar, String code, EmCallbackAdapter delegate) {
        this.presenter = presenter;
        this.content = content;
        this.name = name;
        this.avatar = avatar;
        this.code = code;
        this.delegate = delegate;
    }

    @Override
    public void onResult(Integer result) {
        // Null is checked first so the Integer comparison cannot throw while unboxing.
        if (result != null && result == 1) {
            //不含敏感词可发送
            ChatMessenger.getInstance().sendChatRoomText(content,
                    name, avatar, code, UserSession.getCurrentUserId(),
                    new SendMessageCallback(this));
        } else {
            ToastUtils.showShort("内容中含有违禁词");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort("发送失败");
    }
}
