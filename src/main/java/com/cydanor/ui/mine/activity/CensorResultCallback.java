/*
 * Receives the verdict of a content check on a chat text. If the text passes, it is sent to the
 * chat peer through EMClient. If it fails, or the check itself errors, only a toast is shown.
 */
package com.cydanor.ui.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.cydanor.base.ResultCallback;
import com.cydanor.ui.session.UserSession;

class CensorResultCallback implements ResultCallback<Integer> {
    final ChatActivity.ChatInputHandler owner;
    final String content;

    CensorResultCallback(ChatActivity.ChatInputHandler owner, String content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public void onResult(Integer result) {
        // Only the value 1 counts as a pass. A null, a 0 or any other value shows the
        // prohibited-words toast, and nothing is sent.
        if (result == null || result.intValue() != 1) {
            ToastUtils.showShort("内容中含有违禁词");
            return;
        }
        // The message goes to the chat peer and carries both sides' names and avatars as
        // attributes, with "type" always "1".
        EMMessage message = EMMessage.createTxtSendMessage(content, owner.chatActivity.chatUserId);
        message.setAttribute("from_name", UserSession.getUserName());
        message.setAttribute("from_avatar", UserSession.getAvatar());
        message.setAttribute("to_name", owner.chatActivity.peerName);
        message.setAttribute("to_avatar", owner.chatActivity.peerAvatar);
        message.setAttribute("type", "1");
        // The send status goes to a SendMessageCallback that is built around this callback.
        message.setMessageStatusCallback(new SendMessageCallback(this));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    public void onError(Throwable throwable) {
        // On error nothing is sent, and the user sees only a send-failed toast.
        ToastUtils.showShort("发送失败");
    }
}
