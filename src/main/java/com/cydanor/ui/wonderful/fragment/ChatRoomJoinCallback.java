/*
 * Handles the outcome of joining the chat room for a WondefulMineVideoFragment: success does
 * nothing, error 201 sends it to loginChat, and any other error is logged.
 */
package com.cydanor.ui.wonderful.fragment;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

class ChatRoomJoinCallback implements EMValueCallBack<EMChatRoom> {
    final WondefulMineVideoFragment mineFragment;

    ChatRoomJoinCallback(WondefulMineVideoFragment mineVideoFragment) {
        this.mineFragment = mineVideoFragment;
    }

    /**
     * The joined room object is not used.
     */
    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
    }

    @Override
    public void onError(int i, String s) {
        // 201: not logged in to the chat server yet, log in first
        if (i == 201) {
            mineFragment.loginChat();
        } else {
            Log.e(mineFragment.tag, "onError: 加入聊天室失败" + i + "," + s);
        }
    }
}
