/*
 * Handles the result of logging in to the chat server for the watch screen. On success it loads
 * groups and conversations, then joins the chat room. On failure it logs the code and shows a
 * toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class WatchLiveLoginCallback implements EMCallBack {
  final WatchLiveActivity activity;

  WatchLiveLoginCallback(WatchLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    Log.d(activity.TAG, "登陆聊天服务器成功");
    Log.i("aaa", "loginHuanXin  登陆聊天服务器成功");
    // Local groups and conversations are loaded before the room is joined.
    EMClient.getInstance().groupManager().loadAllGroups();
    EMClient.getInstance().chatManager().loadAllConversations();
    // runOnUiThread makes the join run on the main thread whichever thread delivered this
    // callback.
    activity.runOnUiThread(() -> activity.joinChatRoom());
  }

  @Override
  public void onError(int code, String error) {
    Log.e(activity.TAG, "登陆聊天服务器失败: " + code + "-" + error);
    activity.showToastOnUiThread("登陆聊天服务器失败: " + code + "-" + error);
    Log.i("aaa", "loginHuanXin 登陆聊天服务器失败 onError : " + code + "  error : " + error);
  }

  @Override
  public void onProgress(int progress, String status) {
    Log.i("aaa", "loginHuanXin 登陆聊天服务器失败 onProgress progress : " + progress + "  status : " + status);
  }
}
