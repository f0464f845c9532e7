/*
 * Handles the result of LiveActivity joining a chat room. On success it stores the room
 * description as the activity's nickname and parses it into per-user last-send times in
 * lastSendTimes. It then registers the activity's liveApi as a room change listener. Error code
 * 201 triggers a new chat login; any other error is logged and shown.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;

class LiveChatRoomJoinCallback implements EMValueCallBack<EMChatRoom> {
    private final LiveActivity activity;

    LiveChatRoomJoinCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMChatRoom value) {
        // A null room changes no state and registers no listener.
        if (value == null) return;
        activity.nickname = value.getDescription();
        Log.d("LiveActivity", "joinChatRoom onSuccess: 加入聊天室成功  description : " + activity.nickname + "   roomNo ： " + activity.roomNo);
        // The description holds comma-separated "name:time" pairs
        if (!TextUtils.isEmpty(activity.nickname) && activity.nickname.contains(":")) {
            // Example: "a:5,b:x,c" gives only a→5. Entry b has a non-numeric time and entry c has
            // no colon.
            String[] split = activity.nickname.split(",");
            if (split != null && split.length > 0) {
                for (String s1 : split) {
                    if (!TextUtils.isEmpty(s1)) {
                        // Entries without a colon or with a non-numeric time are
                        // skipped.
                        int i = s1.indexOf(":");
                        if (i < 0) continue;
                        // Splits at the first colon, so "a:b:3" gives user "a" and time text
                        // "b:3". That text fails to parse and the entry is dropped.
                        String userName = s1.substring(0, i);
                        long lastTime;
                        try {
                            lastTime = Long.parseLong(s1.substring(i + 1));
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        // A later entry for the same user overwrites the earlier one.
                        activity.lastSendTimes.put(userName, lastTime);
                    }
                }
            }
        }

        // The listener is added even when the description is empty or holds no pairs.
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(activity.liveApi);
    }

    @Override
    public void onError(int error, String errorMsg) {
        // Only code 201 leads to a new login; other codes end with a message.
        if (error == 201) {
            activity.loginChatUser();
        } else {
            Log.e("LiveActivity", "onError: 加入聊天室失败" + error + "," + errorMsg);
            activity.showMessage("加入聊天室失败: " + errorMsg);
        }
    }
}
