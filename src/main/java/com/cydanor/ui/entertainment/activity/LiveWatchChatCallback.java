/*
 * Handles the chat-server login result for the watch screen. A failure is logged under the
 * activity's tag and shown as a toast with its code and message. On success it loads all groups
 * and conversations, then joins the chat room on the UI thread.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class LiveWatchChatCallback implements EMCallBack {
    final LiveWatchActivity activity;

    LiveWatchChatCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(int code, String error) {
        Log.e(activity.TAG, "登陆聊天服务器失败: " + code + "-" + error);
        activity.showToastOnUiThread("登陆聊天服务器失败: " + code + "-" + error);
    }
    @Override
    public void onSuccess() {
        Log.d(activity.TAG, "登陆聊天服务器成功");
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        // Joining is posted to the UI thread because this callback is not assumed to run there.
        activity.runOnUiThread(() -> activity.joinChatRoom5());

    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
