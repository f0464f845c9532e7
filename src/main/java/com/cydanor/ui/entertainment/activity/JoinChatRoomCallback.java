/*
 * Handles the result of joining a chat room for WatchLiveActivity. On success it scans the room
 * description for the signed-in user's end time and registers the activity's liveApi for room
 * changes. It then, on the main thread, may start playing a second user's stream parsed from the
 * room name before appending an entry message. Finally it loads members and saves the current user
 * as a living member. Error 201 retries through loginChat; any other error is logged and shown.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

class JoinChatRoomCallback implements EMValueCallBack<EMChatRoom> {
    final WatchLiveActivity activity;

    JoinChatRoomCallback(WatchLiveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMChatRoom value) {
        Log.i("aaa", "loginHuanXin joinChatRoom  roomNo : " + this.activity.chatRoomId + "  value : " + value);
        Log.d(this.activity.TAG, "加入聊天室成功: " + value.getId());
        String description = value.getDescription();
        // bannerText gets the raw description before any parsing, even when it is empty or has no
        // colon.
        this.activity.bannerText = description;
        if(!TextUtils.isEmpty(description)) {
            // A description with no colon holds no user:time pairs, so it is skipped as a whole.
            boolean contain = description.contains(":");
            if(contain) {
                // 描述格式为 "用户ID:时间,用户ID:时间"
                String[] parts = description.split(",");
                if(parts != null && parts.length > 0) {
                    String[] items = parts;
                    // Example: "u1:100,u2:200" with signed-in user u2 sets endTime to 200; if the
                    // user appears twice, the later pair wins.
                    for(int i = 0; i < items.length; ++i) {
                        String item = items[i];
                        if(!TextUtils.isEmpty(item)) {
                            int index = item.indexOf(":");
                            // An item without a colon is skipped.
                            if(index < 0) {
                                continue;
                            }
                            String userId = item.substring(0, index);
                            long endTime;
                            try {
                                // A non-numeric or empty time, such as "u1:abc" or "u1:", throws
                                // here and the item is skipped, leaving endTime unchanged.
                                endTime = Long.parseLong(item.substring(index + 1));
                            } catch(NumberFormatException e) {
                                continue;
                            }
                            // Only a pair whose ID equals the signed-in user's ID sets endTime; an
                            // empty ID never matches.
                            if(!TextUtils.isEmpty(userId) && userId.equals(UserSession.getUserId())) {
                                this.activity.endTime = endTime;
                            }
                        }
                    }
                }
            }
        }

        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(this.activity.liveApi);
        // View changes are posted to the main thread, so loadChatRoomMembers and the member save
        // below run right away and may finish before this block.
        this.activity.runOnUiThread(() -> {
            String subject = value.getName();
            Log.d(this.activity.TAG, "聊天室标题：" + subject);
            if(!TextUtils.isEmpty(subject)) {
                // The room name is parsed as "name,userId,roomNo" only when isTypeTwentyOne is
                // true; a name that splits into any count other than three parts is ignored.
                if(this.activity.isTypeTwentyOne()) {
                    // 标题格式为 "用户名,用户ID,房间号"
                    String[] parts = subject.split(",");
                    if(parts.length == 3) {
                        String username = parts[0];
                        String userId = parts[1];
                        String roomNo = parts[2];
                        this.activity.inviteEntity = new InviteEntity();
                        this.activity.inviteEntity.setUser_id(userId);
                        this.activity.inviteEntity.setUsername(username);
                        this.activity.inviteEntity.setRoomNo(roomNo);
                        this.activity.mShowAllView.setVisibility(View.VISIBLE);
                        this.activity.tvAudience1.setVisibility(View.VISIBLE);
                        // The stream ID is "s-" plus the user ID, so user 42 gives "s-42"; the
                        // same ID is set on the view and passed to startPlayingStream.
                        this.activity.tvAudience1.setStreamID("s-" + userId);
                        this.activity.tvAudience1.setMaskVisibility(false);
                        this.activity.tvAudience1.setBottomUserName(username);
                        Log.i(this.activity.TAG, "startPlayingStream  0   " + userId);
                        this.activity.zegoLiveRoom.startPlayingStream("s-" + userId, this.activity.tvAudience1.getTextureView());
                        this.activity.textureView.setLeftUserNameVisibility(true);
                        this.activity.tvAudience1.setRightUserNameVisibility(true);
                        this.activity.tvAudience1.setLeftCloseViewVisibility(true);
                    }
                }
            }

            // The entry message is appended whether or not the name was parsed, with a null entity
            // and the "live_in" type.
            this.activity.appendMessage((SendMsgEntity) null, "live_in");
        });
        this.activity.loadChatRoomMembers();
        // Stores the signed-in user's ID, name and avatar as a LivingMemBerAbout.
        LivingMemberStore.saveLivingMember(new LivingMemBerAbout(UserSession.getUserId(), UserSession.getUserName(), UserSession.getAvatar()));
    }

    @Override
    public void onError(int error, String errorMsg) {
        Log.i("aaa", "loginHuanXin onError  error : " + error + "  errorMsg : " + errorMsg);
        // Error 201 calls loginChat and returns without logging or showing an error.
        if(error == 201) {
            this.activity.loginChat();
            return;
        }
        else {
            Log.e(this.activity.TAG, "加入聊天室失败: errorCode=" + error + ", errorMsg=" + errorMsg);
            activity.showError("加入聊天室失败: " + errorMsg);
        }
    }
}
