/*
 * Handles the result of logging in to the Hyphenate chat server. A failure is logged and shown as
 * a toast with its code and message. Success loads all groups and conversations into the SDK and
 * then joins the chat room.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class GuanYingLoginCallback implements EMCallBack {
    final com.cydanor.ui.entertainment.activity.GuanYingWatchLiveActivity activity;

    GuanYingLoginCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String error) {
        Log.e(this.activity.TAG, "登陆聊天服务器失败: " + code + "-" + error);
        this.activity.showToastOnUiThread("登陆聊天服务器失败: " + code + "-" + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onSuccess() {
        Log.d(this.activity.TAG, "登陆聊天服务器成功");
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        // The join is posted to the UI thread and runs only after both loads have returned.
        this.activity.runOnUiThread(() -> this.activity.joinChatRoom2());
    }
}
