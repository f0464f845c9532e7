/*
 * Handles the result of logging in to the Hyphenate chat server for a WondefulMineVideoFragment.
 * On success it loads groups and conversations, then has the fragment join its chat room. A
 * failure is only logged.
 */
package com.cydanor.ui.wonderful.fragment;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class ChatLoginCallback implements EMCallBack {
    final WondefulMineVideoFragment mineFragment;

    ChatLoginCallback(WondefulMineVideoFragment mineVideoFragment) {
        this.mineFragment = mineVideoFragment;
    }

    @Override
    public void onSuccess() {
        Log.d(mineFragment.tag, "登陆聊天服务器成功");
        //登陆成功要异步获取加入群组列表
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        //登陆成功进入聊天室
        mineFragment.recyclerView.post(() -> mineFragment.joinChatRoom());
    }

    @Override
    public void onError(int code, String error) {
        // Nothing is retried; the code and text are only logged.
        Log.e(mineFragment.tag, "登陆聊天服务器失败: " + code + "-" + error);
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
