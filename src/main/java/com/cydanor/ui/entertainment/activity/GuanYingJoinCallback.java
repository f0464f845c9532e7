/*
 * Handles the result of joining a chat room for GuanYingWatchLiveActivity. On success it reads the
 * current user's value from the room description into lastTimeMillis and registers the activity's
 * chatListener. On the UI thread it then builds an InviteEntity from the room name when
 * isModeTwentyOne() is true, and adds a "live_in" chat message. It also fetches room members and
 * saves the current user through LivingMemberStore. On error, code 201 leads to loginChatClient.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

// GuanYingWatchLiveActivity 加入聊天室的回调。
class GuanYingJoinCallback implements EMValueCallBack<EMChatRoom> {

    final GuanYingWatchLiveActivity activity;

    GuanYingJoinCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMChatRoom chatRoom) {
        Log.d(activity.TAG, "\u52a0\u5165\u804a\u5929\u5ba4\u6210\u529f: " + chatRoom.getId());

        String description = chatRoom.getDescription();
        // description 由 "userId:数值" 以逗号拼接，取当前用户对应的数值
        if (!TextUtils.isEmpty(description) && description.contains(":")){

            // For example, "u1:300,u2:450" with current user u2 sets lastTimeMillis to 450. If
            // several entries match, the last one wins, and with no match the field is left as it
            // was.
            String[] split = description.split(",");
            if (split != null && split.length>0){
                for (String item : split) {
                    if (!TextUtils.isEmpty(item)){
                        // An entry without a ":" or a numeric value is skipped.
                        int splitIndex = item.indexOf(":");
                        if (splitIndex < 0) {
                            continue;
                        }
                        // Only the first colon splits the entry, so "u1:5:6" fails to parse and is
                        // skipped.
                        String userId = item.substring(0, splitIndex);
                        long lastMsgTime;
                        try {
                            lastMsgTime = Long.parseLong(item.substring(splitIndex + 1));
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(userId) && userId.equals(UserSession.getUserId())){
                            activity.lastTimeMillis = lastMsgTime;
                        }
                    }
                }
            }
        }

        // 加入聊天室成功后，添加监听器来接收聊天室事件
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(activity.chatListener);

        activity.runOnUiThread(() -> {

            String title = chatRoom.getName();
            Log.d(activity.TAG, "聊天室标题："+title);

            // 聊天室标题格式：userName,userId,roomNo
            if (!TextUtils.isEmpty(title) && activity.isModeTwentyOne()) {
                String[] split = title.split(",");
                // A name that does not split into exactly three parts leaves inviteEntity
                // untouched, keeping any earlier value.
                if (split.length == 3) {
                    String userName = split[0];
                    String userId = split[1];
                    String roomNo = split[2];

                    activity.inviteEntity = new InviteEntity();
                    activity.inviteEntity.setUser_id(userId);
                    activity.inviteEntity.setUsername(userName);
                    activity.inviteEntity.setRoomNo(roomNo);
                }
            }

            // The "live_in" message is added whether or not an InviteEntity was built.
            activity.addChatMessage((SendMsgEntity) null, "live_in");
        });

        // This runs on the callback's thread right after posting the UI block, so it may run
        // before that block does.
        activity.fetchChatRoomMembers2();


        LivingMemBerAbout livingMemBerAbout = new LivingMemBerAbout(UserSession.getUserId(), UserSession.getUserName(), UserSession.getAvatar());
        LivingMemberStore.saveLivingMember(livingMemBerAbout);

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Code 201 goes to loginChatClient with no toast; any other code is logged and shown
        // to the user.
        if (errorCode == 201) {
            activity.loginChatClient();
        } else {
            Log.e(activity.TAG, "加入聊天室失败: errorCode=" + errorCode + ", errorMsg=" + errorMsg);
            activity.showError("加入聊天室失败: " + errorMsg);
        }
    }
}
