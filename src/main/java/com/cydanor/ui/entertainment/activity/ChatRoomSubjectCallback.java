/*
 * Logs the outcome of a chat-room subject change under the activity's TAG, reached through the
 * GuanYingPaiMaiListener that created it: the room name on success, and the error code and message
 * on failure.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

/**
 * 修改聊天室主题回调
 */
class ChatRoomSubjectCallback implements EMValueCallBack<EMChatRoom> {
    final GuanYingPaiMaiListener owner;

    ChatRoomSubjectCallback(GuanYingPaiMaiListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(EMChatRoom value) {
        // Expects a non-null room; a null value would throw here.
        Log.d(owner.activity.TAG, "changeChatRoomSubject success: " + value.getName());
    }

    @Override
    public void onError(int error, String errorMsg) {
        Log.e(owner.activity.TAG, "changeChatRoomSubject error:" + " errorCode=" + error + ", errorMsg=" + errorMsg);
    }
}
