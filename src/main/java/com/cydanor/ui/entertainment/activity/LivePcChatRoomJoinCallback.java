/*
 * Handles the result of joining an EMClient chat room for LivePcActivity. On success with a room,
 * it copies the room description into screenTag, parses comma-separated key:number pairs from it
 * into lastTimeMap, clears the room subject, registers chatListener for room changes and fetches
 * the members. On error 201 it calls loginChat instead of reporting; any other error is logged and
 * shown as a toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class LivePcChatRoomJoinCallback implements EMValueCallBack<EMChatRoom> {
  final LivePcActivity activity;

  LivePcChatRoomJoinCallback(LivePcActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(EMChatRoom value) {
    if (value == null) {
      return;
    }
    Log.d("LivePcActivity", "加入聊天室成功");

    activity.screenTag = value.getDescription();
    // Example: "a:100,b:x" stores a to 100, while "b:x" fails parsing and is skipped; a
    // description with no colon skips parsing entirely.
    if (!TextUtils.isEmpty(activity.screenTag) && activity.screenTag.contains(":")) {
      String[] tagArray = activity.screenTag.split(",");
      if (tagArray != null && tagArray.length > 0) {
        for (String tag : tagArray) {
          if (!TextUtils.isEmpty(tag)) {
            int index = tag.indexOf(":");
            if (index < 0) {
              continue;
            }
            String key = tag.substring(0, index);
            try {
              long lastTime = Long.parseLong(tag.substring(index + 1));
              activity.lastTimeMap.put(key, lastTime);
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
          }
        }
      }
    }

    try {
      EMClient.getInstance().chatroomManager().changeChatRoomSubject(activity.roomId, "");
    } catch (HyphenateException e) {
      e.printStackTrace();
    }

    EMClient.getInstance().chatroomManager().addChatRoomChangeListener(activity.chatListener);

    // 获取聊天室成员
    activity.fetchChatRoomMembers3();

  }

  @Override
  public void onError(int error, String errorMsg) {
    if (error == 201) {
      activity.loginChat();
      return;
    }
    Log.e("LivePcActivity", "加入聊天室失败" + error + "," + errorMsg);
    activity.showToastOnUiThread("加入聊天室失败: " + errorMsg);
  }
}
