/*
 * Handles broadcasts for MessageActivity: an intent without an action is dropped, otherwise the
 * socket_receive_msg extra is logged and parsed with Gson into a ReceiveChatMsg.
 */
package com.cydanor.ui.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.cydanor.entity.ReceiveChatMsg;

class MessageActivityReceiver extends BroadcastReceiver {
  final MessageActivity activity;

  MessageActivityReceiver(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // TextUtils.isEmpty is true for both a null and an empty action, so either case returns before
    // the extra is read.
    if (TextUtils.isEmpty(intent.getAction())) {
      return;
    }
    String chatMsg = intent.getStringExtra("socket_receive_msg");

    LogUtils.a("chatMsg:" + chatMsg);
    Gson gson = new Gson();
    ReceiveChatMsg chatMsgDes = gson.fromJson(chatMsg, ReceiveChatMsg.class);
  }
}
