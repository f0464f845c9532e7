/*
 * Callback for a chat SDK request made from ChatActivity: a failure is only logged with its code
 * and text, while success logs and then asks ChatMessenger to add the activity's chatUserId to the
 * blacklist.
 */
package com.cydanor.ui.mine.activity;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.cydanor.chat.ChatMessenger;

class AddFriendCallback implements EMCallBack {
  final ChatActivity activity;

  AddFriendCallback(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(int code, String error) {
    Log.e("ChatActivity", "添加好友失败：" + code + ", error=" + error);
  }

  @Override
  public void onSuccess() {
    Log.d("ChatActivity", "添加好友成功");
    ChatMessenger.getInstance().addUserToBlackList(activity.chatUserId, new ChatCallbackAdapter(this));
  }

  @Override
  public void onProgress(int progress, String status) {
  }
}
