/*
 * Value callback for a chat-room description change that only logs the outcome. On success it logs
 * the room's description; on failure it logs the error code and message. Nothing is passed to the
 * owner or to any listener.
 */
package com.cydanor.chat;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

class ChatRoomDescriptionCallback implements EMValueCallBack<EMChatRoom> {
    final ChatMessenger owner;

    ChatRoomDescriptionCallback(ChatMessenger owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(EMChatRoom value) {
        LogUtils.a("joinChatRoom  asyncChangeChatroomDescription  onSuccess des : " + value.getDescription());
    }

    @Override
    public void onError(int error, String errorMsg) {
        LogUtils.a("joinChatRoom  asyncChangeChatroomDescription  onError error : " + error + " errorMsg :  " + errorMsg);
    }
}
