/*
 * Reacts to the accept and refuse buttons of a TvLianMaiDialog for LivePcActivity. Both actions
 * run only when an InviteEntity is given and mStartChours exists. Refusing sends a refusal through
 * chatListener. Accepting copies invite fields into the activity, sends agree, stream and
 * user-info messages, sets the chat room subject, and switches to multi-room state with music
 * stopped.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMClient;
import com.cydanor.chat.LianMaiState;
import com.cydanor.dialog.TvLianMaiDialog;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.session.UserSession;

class LivePcInviteCallback implements TvLianMaiDialog.OnLianMaiActionListener {
    private final LivePcActivity activity;

    LivePcInviteCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefuse(InviteEntity entity) {
        if (entity != null && activity.mStartChours != null) {
            activity.chatListener.sendRefuseRoomMic(UserSession.getUserName(), entity.getUser_id(), new LivePcRefuseNoticeMessageListener(this));
        }
    }


    @Override
    public void onAccept(InviteEntity entity) {

        if (entity != null && activity.mStartChours != null) {
            // anchorName takes the invite's user id, audienceName its username and inviteUserId
            // its room number. The messages and the subject below read these fields, so they must
            // be set first.
            activity.inviteEntity = entity;
            activity.anchorName = activity.inviteEntity.getUser_id();
            activity.audienceName = activity.inviteEntity.getUsername();
            activity.inviteUserId = activity.inviteEntity.getRoomNo();
            // Example: user id 7 gives currentSong "s-7".
            activity.currentSong = "s-" + entity.getUser_id();
            activity.chatListener.sendAgreeRoomMic(activity.roomId, UserSession.getUserName(), UserSession.getUserId(), entity.getUser_id(), new LivePcInviteMessageListener(this));


            activity.chatListener.sendStreamRoomMic(entity.getUsername(), entity.getUser_id(), activity.currentUserName, new NoOpMessageListener(this));

            activity.chatListener.sendRoomMicUserInfo(activity.inviteUserId, activity.audienceName, activity.anchorName, activity.roomId, new LiveChatMessageListener(this));

            // The subject joins audienceName, anchorName and inviteUserId with commas in that
            // order, e.g. "u,7,88".
            EMClient.getInstance().chatroomManager().asyncChangeChatRoomSubject(
                    activity.roomId,
                    activity.audienceName + "," + activity.anchorName + "," + activity.inviteUserId, new LivePcChatRoomCallback(this));
            activity.showChorusButton();
            activity.lianMaiState = LianMaiState.ZGLianMaiState_MultiRoom;
            activity.stopMusicAndHideLrc();
            // inviteEntity2 is a new entity that carries only the user id and username.
            activity.inviteEntity2 = new InviteEntity();
            activity.inviteEntity2.setUser_id(activity.anchorName);
            activity.inviteEntity2.setUsername(activity.audienceName);
        }
    }
}
