/*
 * Handles the result of joining a chat room for the watch screen. On success it rebuilds the
 * per-user last-message times from the room description, registers the activity's live API as a
 * room-change listener, posts an entry message on the UI thread, loads room members and stores the
 * current user as a living member. On error code 201 it logs in again. Any other error is logged
 * and shown as a toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

/**
 * 加入聊天室回调
 */
 class ChatRoomJoinCallback implements EMValueCallBack<EMChatRoom> {
    final LiveWatchActivity activity;

    ChatRoomJoinCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMChatRoom value) {
        Log.d(activity.TAG, "加入聊天室成功!");
        // A null room leaves the earlier times and status untouched and skips listener
        // registration and member loading.
        if (value == null) {
            return;
        }
        // The map is cleared before parsing so times from an earlier join do not survive; an empty
        // or colon-free description leaves the map empty.
        activity.lastMessageTimes.clear();
        activity.lastStatus = value.getDescription();
        // 描述格式: userId:time,userId:time
        if (!TextUtils.isEmpty(activity.lastStatus) && activity.lastStatus.contains(":")) {
            String[] temp = activity.lastStatus.split(",");
            if (temp != null && temp.length > 0) {

                for (String s : temp) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    // Example: "u1:1700,u2:1800" gives u1→1700 and u2→1800. A part without
                    // a ':' or a numeric time is skipped.
                    int sep = s.indexOf(":");
                    if (sep < 0) {
                        continue;
                    }
                    String userId = s.substring(0, sep);
                    long time;
                    try {
                        time = Long.parseLong(s.substring(sep + 1));
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    activity.lastMessageTimes.put(userId, time);
                    // Only the current user's own entry sets startTime; if several parts name that
                    // user, the last one wins.
                    if (!TextUtils.isEmpty(userId) && userId.equals(UserSession.getUserId())) {
                        activity.startTime = time;
                    }
                }
            }
        }

        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(activity.liveApi);

        activity.runOnUiThread(() -> {
            activity.addMessage((SendMsgEntity) null, "live_in");
        });
        //拉取直播间成员
        activity.loadChatRoomMembers();

        LivingMemberStore.saveLivingMember(new LivingMemBerAbout(UserSession.getUserId(), UserSession.getUserName(), UserSession.getAvatar()));

    }

    @Override
    public void onError(int error, String errorMsg) {
        if (error == 201) {
            // Error 201 leads to a new login instead of a message to the user.
            activity.loginEaseMob();
        } else {
            Log.e(activity.TAG, "加入聊天室失败" + error + "," + errorMsg);
            activity.showToastOnUiThread("加入聊天室失败: " + errorMsg);
        }
    }
}
