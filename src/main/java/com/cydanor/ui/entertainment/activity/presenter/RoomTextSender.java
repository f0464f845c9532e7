package com.cydanor.ui.entertainment.activity.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.base.ResultCallback;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.ui.session.UserSession;

/**
 * Holds everything needed to send room text, so sending can wait until the content check returns
 * its verdict.
 */
class RoomTextSender implements ResultCallback<Integer> {
    final ChatRoomPresenter presenter;
    final String roomId;
    final String content;
    final String ext;
    final String name;

    final EmCallbackAdapter delegate;

    RoomTextSender(ChatRoomPresenter presenter, String roomId, String content, String ext, String name, EmCallbackAdapter delegate) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.content = content;
        this.ext = ext;
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public void onResult(Integer result) {
        // Only a result of exactly 1 allows sending. A null or any other value shows the
        // banned-words toast.
        if (result != null && result == 1) {
            //不含敏感词可发送
            ChatMessenger.getInstance().sendChatRoomText(roomId,
                    content, ext, name, UserSession.getCurrentUserId(),
                    new SendMessageCallback(this));
        } else {
            ToastUtils.showShort("内容中含有违禁词");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // When the check fails nothing is sent and the delegate is not told.
        ToastUtils.showShort("发送失败");
    }
}
