/*
 * Result handler for logging LiveActivity in to the Hyphenate chat server. A failure is logged and
 * shown with its code and text. On success, cached groups and conversations are loaded and the
 * chat room is joined on the UI thread.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class LiveChatLoginCallback implements EMCallBack {
    private final LiveActivity activity;

    LiveChatLoginCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String error) {
        Log.e("LiveActivity", "登陆聊天服务器失败: " + code + "-" + error);
        activity.showMessage("登陆聊天服务器失败: " + code + "-" + error);
    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onSuccess() {
        Log.d("LiveActivity", "登陆聊天服务器成功");
        // Groups and conversations are loaded before the room join is posted.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();

        // joinChatRoom3 works on the activity, so it is posted to the UI thread.
        activity.runOnUiThread(() -> {
            activity.joinChatRoom3();

        });
    }
}
